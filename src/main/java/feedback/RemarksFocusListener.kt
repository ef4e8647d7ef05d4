package feedback

import android.view.View
import android.widget.FrameLayout
import com.beltavik.commonutils.R
import com.beltavik.commonutils.appFeedback.ExperienceFeedbackBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * When the remarks field takes focus, the sheet is opened fully so the field and the submit button
 * stay above the keyboard.
 */
class RemarksFocusListener(private val sheet: ExperienceFeedbackBottomSheet) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (!hasFocus) return
        val bottomSheet = sheet.dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }
}
