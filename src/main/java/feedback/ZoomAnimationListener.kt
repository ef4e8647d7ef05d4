package feedback

import android.view.animation.Animation
import com.beltavik.commonutils.appFeedback.EmoticonsRating
import com.beltavik.commonutils.appFeedback.ExperienceEmoticonsBottomSheet

/**
 * Lets the picked emoji's zoom play out before the sheet closes and reports the rating.
 */
class ZoomAnimationListener(
    private val sheet: ExperienceEmoticonsBottomSheet,
    private val rating: EmoticonsRating,
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        // Closed with the close icon while the emoji was zooming: no rating to report.
        if (!sheet.isAdded) return
        sheet.dialog?.dismiss()
        sheet.ratingSelectedListener.onRatingSelected(rating)
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
