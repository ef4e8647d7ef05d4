/*
 * Turns server date strings and epoch millis into display text in the device's locale and time
 * zone. Most formatters parse with one of the shared ISO instances, then format with a newly built
 * SimpleDateFormat. Nearly every failure is caught and returns an empty result, so callers get ""
 * instead of an exception; parseDateToMillis is the exception, trying several patterns and letting
 * the last error through.
 */
package app.core.format

import com.drarorex.core.extensions.empty

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import logging.ErrorReporter

/**
 * Date/time formatting helpers.
 */
object DateFormatUtils {

    /**
     * All three instances are shared by every call.
     */
    val isoOffsetFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault())
    val isoLocalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    val spaceDateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    // The date part the server sends first (e.g. a test's examdated); parse() ignores any time after it.
    val serverDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * Formats epoch millis as 12-hour time in the device zone; e.g. an instant at 14:05 local time
     * gives "02:05 PM" in an English locale, and any exception gives String.empty().
     */
    fun formatTime12h(timeMillis: Long): String {
        val formatter = SimpleDateFormat("hh:mm a", Locale.getDefault())
        return try {
            formatter.format(Date(timeMillis)) ?: String.empty()
        } catch (e: Exception) {
            String.empty()
        }
    }

    /**
     * Uses the same pattern as isoOffsetFormat in a separate instance; parseDateToMillis tries it
     * last.
     */
    val isoOffsetFormatAlt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault())

    init {
        // Created but not kept
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    }

    /**
     * Gives the English ordinal suffix for the date's day of month in the local zone, logging the
     * day and the suffix before returning.
     */
    fun ordinalSuffix(date: Date): String {
        val dayInt = SimpleDateFormat("d").format(date)
        ErrorReporter.log("----1------$dayInt")
        // Days 11 to 13 give "th" before the last digit is looked at, so 12 gives "th" while 22
        // gives "nd" and 23 gives "rd".
        val dayString = when (date.date) {
            in 11..13 -> "th"
            else -> when {
                dayInt.endsWith("1") -> "st"
                dayInt.endsWith("2") -> "nd"
                dayInt.endsWith("3") -> "rd"
                else -> "th"
            }
        }
        ErrorReporter.log("------2------$dayString")
        return dayString

    }

    // dd-MM-yyyy
    fun formatDateDdMmYyyy(dateInp: Date): String {
        return try {
            SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(dateInp)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * The caller supplies the output pattern; an invalid pattern throws inside the try and also
     * yields "".
     */
    fun formatDateWithPattern(iso: String?, pattern: String): String {
        if (iso == null) return ""
        return try {
            isoLocalFormat.parse(iso)?.let { SimpleDateFormat(pattern, Locale.getDefault()).format(it) } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Both patterns come from the caller, e.g. input "15/03/2024" with "dd/MM/yyyy" and
     * "yyyy-MM-dd" gives "2024-03-15".
     */
    fun reformatDate(input: String?, inFormat: String, outFormat: String): String {
        if (input == null) return ""
        return try {
            SimpleDateFormat(inFormat, Locale.getDefault()).parse(input)
                ?.let { SimpleDateFormat(outFormat, Locale.getDefault()).format(it) }
                ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun formatDayMonthYear(iso: String?): String {
        if (iso == null) return ""
        return try {
            isoLocalFormat.parse(iso)?.let { SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(it) } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun formatWeekdayDate(iso: String?): String {
        if (iso == null) return ""
        return try {
            isoLocalFormat.parse(iso)?.let { SimpleDateFormat("EEE, dd MMM yyyy", Locale.getDefault()).format(it) } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * On a device at UTC+05:30, "2024-03-15T06:00:00" is read as UTC and prints as "Fri, 15 Mar
     * 2024 - 11:30 AM".
     */
    fun formatWeekdayDateTime(iso: String?): String {
        if (iso == null) return ""
        return try {
            // A copy reads the input as UTC, so the shared isoLocalFormat keeps the local zone.
            (isoLocalFormat.clone() as SimpleDateFormat).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(iso)?.let { SimpleDateFormat("EEE, dd MMM yyyy - hh:mm a", Locale.getDefault()).format(it) } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Expects a space between date and time: "2024-03-15 10:00:00" gives "15 Mar'24", since '' in
     * the pattern prints a single apostrophe.
     */
    fun formatDayMonthShortYear(iso: String?): String {
        if (iso == null) return ""
        return try {
            spaceDateTimeFormat.parse(iso)?.let { SimpleDateFormat("dd MMM''yy", Locale.getDefault()).format(it) } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Has no null guard before parsing, so whatever parse throws is caught and gives "";
     * "2024-03-15T10:00:00" gives "15 Mar'2024".
     */
    fun formatDayMonthYearQuoted(iso: String?): String {
        return try {
            isoLocalFormat.parse(iso)?.let { SimpleDateFormat("dd MMM''yyyy", Locale.getDefault()).format(it) } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Each end is parsed and formatted on its own, e.g. offset times at 10:00 and 11:30 local give
     * "10:00 AM - 11:30 AM"; if only the end fails, the result is "10:00 AM - ".
     */
    fun formatTimeRange(fromIso: String?, toIso: String?): String {
        var fromTime = ""
        var toTime = ""
        try {
            val fromDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault()).parse(fromIso)
            val startFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
            fromTime = fromDate?.let { startFormat.format(it) } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed start skips the end entirely, so the result is " - ".
            return "$fromTime - $toTime"
        }
        try {
            val toDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault()).parse(toIso)
            val timeFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
            toTime = toDate?.let { timeFormat.format(it) } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "$fromTime - $toTime"
    }

    /**
     * parse reads only a leading match, so the offset format is tried first: isoLocalFormat would
     * also take a string with a trailing offset and ignore the offset.
     */
    fun parseDateToMillis(date: String): Long {
        // The first fallback catches any Exception but the second catches only ParseException; a
        // ParseException from the last attempt is not caught and reaches the caller.
        return try {
            isoOffsetFormat.parse(date).getTime()
        } catch (e: Exception) {
            try {
                isoLocalFormat.parse(date).getTime()
            } catch (e2: ParseException) {
                isoOffsetFormatAlt.parse(date).getTime()
            }
        }
    }

    /**
     * Formats an ISO-8601 offset string to 12-hour time.
     */
    fun formatTimeFromIso(iso: String?): String {
        val formatter = SimpleDateFormat("hh:mm a", Locale.getDefault())
        return try {
            val dateSource = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault()).parse(iso)
            dateSource?.let { formatter.format(it) } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * A plain calendar date ("2024-03-15") as "15 Mar 2024"; an unparseable one gives "".
     */
    fun formatDisplayDate(date: String): String = reformatDate(date, "yyyy-MM-dd", "dd MMM yyyy")

    /**
     * A due date in local ISO form ("2025-01-10T00:00:00") as "10 Jan 2025"; null gives "".
     */
    fun formatDueDate(date: String?): String = formatDayMonthYear(date)

    /**
     * A payment time with its offset ("2024-03-15T11:20:00+0530") as "15 Mar 2024, 11:20 AM"; an
     * unparseable one gives "".
     */
    fun formatDate(date: String): String = try {
        isoOffsetFormat.parse(date)?.let { SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(it) } ?: ""
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}
