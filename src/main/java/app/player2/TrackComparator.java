/*
 * Orders VideoQuality items by ascending resolution through Kotlin's compareValues.
 */
package app.player2;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import videoplayer.model.VideoQuality;

public final class TrackComparator<T> implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      // A null resolution sorts first; an argument of another type throws ClassCastException.
      return ComparisonsKt.compareValues(((VideoQuality)a).getResolution(), ((VideoQuality)b).getResolution());
   }
}
