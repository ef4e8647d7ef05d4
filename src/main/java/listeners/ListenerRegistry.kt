package listeners

/**
 * Listeners kept by one source. The source notifies them by running an [Event] once against
 * each listener.
 */
class ListenerRegistry {
    fun interface Event {
        fun invoke(listener: Any?)
    }
}
