package npsui

/** One-off effects the CSAT survey screen shows once, sent through the view model's channel. */
sealed class NpsCsatUiEffect {
    data class ShowError(val error: Throwable) : NpsCsatUiEffect()
}
