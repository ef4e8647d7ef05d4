/*
 * Sorts TestPerformanceData by getExamdated in descending order, latest first.
 */
package app.sorting;

import com.beltavik.datalib.models.testPerformance.TestPerformanceData;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ExamDateDescComparatorC implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      // Passing b before a reverses the order, so a null date sorts last.
      return ComparisonsKt.compareValues(((TestPerformanceData)b).getExamdated(), ((TestPerformanceData)a).getExamdated());
   }
}
