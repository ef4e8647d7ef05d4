/*
 * Sorts TestPerformanceData by getExamdated in ascending order through Kotlin's compareValues.
 */
package app.sorting;

import com.beltavik.datalib.models.testPerformance.TestPerformanceData;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ExamDateComparatorC implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      // A null date sorts first; any other argument type throws ClassCastException.
      return ComparisonsKt.compareValues(((TestPerformanceData)a).getExamdated(), ((TestPerformanceData)b).getExamdated());
   }
}
