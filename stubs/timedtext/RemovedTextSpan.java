package timedtext;

/** Stand-in for a subtitle decoder's marker span of text to drop (the decoder is not served here). */
public final class RemovedTextSpan {
}
