/*
 * Holds either a list of trim segments, which applyTo applies to a Path, or a WebView converter
 * used by WebViewProviderLoader.ConverterHolder. applyTo casts items to a List, so it needs an
 * instance built with the no-argument constructor; on a converter instance the cast throws
 * ClassCastException.
 */
package webkit.compat;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import pathtrim.PathTrimming;
import trimshape.TrimSegment;

public final class PathTransformer {
    // Holds either the list of trim segments or a WebView converter, depending on the constructor used.
    public final Object items;

    public PathTransformer() {
        this.items = new ArrayList();
    }

    public final void applyTo(Path path) {
        List list = (List) this.items;
        int size = list.size();
        // Walks the list from the last index to the first; an empty list returns at once.
        while (true) {
            size--;
            if (size < 0) {
                return;
            }
            TrimSegment segment = (TrimSegment) list.get(size);
            ThreadLocal threadLocal = PathTrimming.pathMeasures;
            if (segment != null && !segment.hidden) {
                // Start and end are divided by 100 and offset by 360, so start 25, end 75, offset
                // 90 become 0.25, 0.75 and 0.25; null or hidden segments are skipped.
                PathTrimming.applyTrim(path, segment.start.floatValue() / 100.0f, segment.end.floatValue() / 100.0f, segment.offset.floatValue() / 360.0f);
            }
        }
    }

    public PathTransformer(WebkitToCompatConverterBoundaryInterface webkitToCompatConverterBoundaryInterface) {
        this.items = webkitToCompatConverterBoundaryInterface;
    }
}
