package animspec

/** An int animated from [from] to [to] over [duration] (the small view-animation helper's spec, not served here). */
data class IntTween(val from: Int, val to: Int, val duration: Duration)
