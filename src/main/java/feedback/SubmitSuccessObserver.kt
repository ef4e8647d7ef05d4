package feedback

import androidx.lifecycle.Observer
import com.beltavik.commonutils.appFeedback.ExperienceFeedbackBottomSheet

/**
 * Once the feedback is accepted, closes the sheet and tells its caller.
 */
class SubmitSuccessObserver(private val sheet: ExperienceFeedbackBottomSheet) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        if (!value) return
        sheet.dialog?.dismiss()
        sheet.callBackListener.onFeedbackSuccess()
    }
}
