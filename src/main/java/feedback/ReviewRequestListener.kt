package feedback

/**
 * Told when the user agreed to rate the app, so the host can start the Play Store review flow.
 */
fun interface ReviewRequestListener {
    fun onReviewRequested()
}
