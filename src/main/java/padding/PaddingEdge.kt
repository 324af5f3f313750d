package padding

/** The edge a sampled band is measured from, as the feed's insets listener names it. */
typealias PaddingEdge = area.AreaGravity
