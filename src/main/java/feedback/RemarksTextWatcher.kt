package feedback

import android.text.Editable
import android.text.TextWatcher
import com.beltavik.commonutils.appFeedback.ExperienceFeedbackBottomSheet
import com.beltavik.commonutils.databinding.BottomsheetExperienceFeedbackBinding

/**
 * For the low ratings, where remarks are required: submit is enabled only while the remarks hold
 * more than blanks.
 */
class RemarksTextWatcher(
    private val sheet: ExperienceFeedbackBottomSheet,
    private val binding: BottomsheetExperienceFeedbackBinding,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        sheet.updateSubmitButtonState(binding, !s.isNullOrBlank())
    }
}
