package npsui

import com.beltavik.datalib.models.dashboard.NpsRequestListItem

/** What the CSAT survey screen reports to NpsCsatViewModel.handleEvent. */
sealed class NpsCsatUiEvent {
    object SubmitClicked : NpsCsatUiEvent()

    object NextClicked : NpsCsatUiEvent()

    object PreviousClicked : NpsCsatUiEvent()

    /** [response] replaces any earlier answer stored under question [id]. */
    data class ResponseSelected(val id: String, val response: NpsRequestListItem) : NpsCsatUiEvent()
}
