package feedback

import androidx.lifecycle.Observer
import com.beltavik.commonutils.appFeedback.RateOnPlayStoreBottomSheet

/**
 * Closes the rate sheet once the answer is stored; a yes also starts the Play Store review.
 */
class PlayStoreStatusObserver(private val sheet: RateOnPlayStoreBottomSheet) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        sheet.dialog?.dismiss()
        if (value) sheet.playStoreShowReviewListener.onReviewRequested()
    }
}
