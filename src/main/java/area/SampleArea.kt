package area

/**
 * A band of a view whose brightness is sampled: [height] pixels from the edge [gravity] names,
 * across the whole width. A band of height 0 samples one pixel row at that edge.
 */
data class SampleArea(val left: Int, val height: Int, val gravity: AreaGravity)
