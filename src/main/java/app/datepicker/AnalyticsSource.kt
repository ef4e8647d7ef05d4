package app.datepicker

/**
 * Where the user opened the survey from, set by the screen that opens it and sent as the "Source"
 * of the survey's analytics events.
 */
object AnalyticsSource {
    var initiatedFrom: String? = null

    val value: String?
        get() = initiatedFrom

    val source: String?
        get() = initiatedFrom
}
