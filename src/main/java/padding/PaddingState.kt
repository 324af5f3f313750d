package padding

/** The band of the background the feed samples behind a system bar, as its insets listener names it. */
typealias PaddingState = area.SampleArea
