/*
 * Sorts OverallPerformanceData by getDateTimeMilliSec in ascending order, earliest first.
 */
package app.sorting;

import com.beltavik.datalib.models.testPerformance.OverallPerformanceData;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class OverallDateComparator implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      // compareValues puts any null value first; any other argument type throws
      // ClassCastException.
      return ComparisonsKt.compareValues(((OverallPerformanceData)a).getDateTimeMilliSec(), ((OverallPerformanceData)b).getDateTimeMilliSec());
   }
}
