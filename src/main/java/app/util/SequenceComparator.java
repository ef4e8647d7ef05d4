package app.util;

import com.beltavik.datalib.models.cynoRen.CynorenStageModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders CynorenStageModel elements by sequence. Any other element type fails the cast with a
 * ClassCastException.
 */
public final class SequenceComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // A null model and a null sequence both give a null key, and compareValues sorts null keys
        // before all non-null ones.
        Integer sequence = ((CynorenStageModel)a) != null ? ((CynorenStageModel)a).getSequence() : null;
        return ComparisonsKt.compareValues(sequence, ((CynorenStageModel)b) != null ? ((CynorenStageModel)b).getSequence() : null);
    }
}
