package feedback

import com.beltavik.commonutils.appFeedback.EmoticonsRating

/**
 * Told which emoji the user picked in the experience sheet, once its zoom animation has played.
 */
fun interface EmoticonsRatingListener {
    fun onRatingSelected(rating: EmoticonsRating)
}
