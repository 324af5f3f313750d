package G3

/** The gesture touch listener under the name the feed presenter imports. */
typealias GestureTouchListener = touch.GestureTouchListener
