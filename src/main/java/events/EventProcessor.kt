package events

/** Decides whether an event (e.g. a click's action) runs. */
interface EventProcessor {
    fun processEvent(event: () -> Unit)
}
