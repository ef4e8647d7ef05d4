/*
 * On show, makes the bottom sheet's container background transparent so only the sheet's own
 * content is drawn; the cast throws for any dialog that isn't a BottomSheetDialog.
 */
package app.dashboard.listeners

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetBackgroundListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        (dialog as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundResource(
                android.R.color.transparent
            )
    }
}
