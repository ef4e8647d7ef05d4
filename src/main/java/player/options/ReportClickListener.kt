/*
 * On click, reports REPORT to the bottom sheet's listener and then dismisses the sheet. The
 * clicked view is ignored.
 */
package player.options

import android.view.View
import com.beltavik.video_player.moreOptionBottomSheet.MoreOptionBottomSheet

class ReportClickListener(val bottomSheetModal: MoreOptionBottomSheet) :View.OnClickListener{

        override fun onClick(view: View?) {
            bottomSheetModal.listener.onOptionSelected(MoreOptionBottomSheet.MoreOptionType.REPORT)
            bottomSheetModal.dismiss()


    }
}
