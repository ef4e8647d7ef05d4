package actions

/** The listener that the registry events in this package are run against. */
interface ActionTarget {
    fun notifyError()

    fun notifyUpdate()

    /** The moment an event is reported for; the events here take it but don't read it. */
    interface Factory
}
