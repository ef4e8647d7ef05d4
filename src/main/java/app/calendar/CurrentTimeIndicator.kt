/*
 * Holds the current-time indicator's top offset and whether it is shown.
 */
package app.calendar

data class CurrentTimeIndicator(val topSpace: Double, val showIndicator: Boolean)
