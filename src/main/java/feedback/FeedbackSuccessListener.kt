package feedback

/**
 * Told when the in-app feedback was accepted by the server.
 */
fun interface FeedbackSuccessListener {
    fun onFeedbackSuccess()
}
