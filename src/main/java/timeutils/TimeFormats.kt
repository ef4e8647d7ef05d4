package timeutils

/** The ISO-8601 form of the backend's event times, e.g. 2024-05-01T09:30:00+05:30. */
const val UTC_DEFAULT_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
