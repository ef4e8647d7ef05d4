package events

/**
 * [AnalyticsEvents] under the name some screens use, with its builder under theirs.
 */
class AnalyticsEvent(builder: AnalyticsEvents.AnalyticsEvent) : AnalyticsEvents(builder) {

    open class Builder(name: String) : AnalyticsEvents.AnalyticsEvent(name)

    class Custom(name: String) : Builder(name)

    class Named(name: String) : Builder(name)

    class EventName(name: String) : Builder(name)

    class Action(name: String) : Builder(name)
}
