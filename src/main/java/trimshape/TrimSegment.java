package trimshape;

/**
 * One trim applied to a shape's path: start and end in percent of its length, offset in degrees.
 * Boxed values, as animated properties hand them over.
 */
public final class TrimSegment {
    public final boolean hidden;
    public final Float start;
    public final Float end;
    public final Float offset;

    public TrimSegment(boolean hidden, Float start, Float end, Float offset) {
        this.hidden = hidden;
        this.start = start;
        this.end = end;
        this.offset = offset;
    }
}
