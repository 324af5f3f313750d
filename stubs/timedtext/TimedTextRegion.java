package timedtext;

/** Stand-in for a timed-text subtitle region (the decoder copy is not served here): a value. */
public final class TimedTextRegion {
    public float line;
    public int lineType;
    public int lineAnchor;
    public float position;
    public float width;
    public float height;
    public float textSize;
    public int textSizeType;
    public int verticalType;
}
