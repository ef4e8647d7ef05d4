/*
 * Orders CalendarEventModelLocal elements by getStartTime through Kotlin compareValues, which puts
 * null start times first; null elements throw NullPointerException.
 */
package app.util;

import com.beltavik.datalib.models.calendarClasses.CalendarEventModelLocal;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class StartTimeComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((CalendarEventModelLocal)a).getStartTime(), ((CalendarEventModelLocal)b).getStartTime());
    }
}
