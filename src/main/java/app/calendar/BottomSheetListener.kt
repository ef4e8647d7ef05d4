package app.calendar

/** The two answers of a confirm sheet or dialog (e.g. the profile-switch sheet). */
interface BottomSheetListener {

    fun onConfirm()

    fun onDismiss()
}
