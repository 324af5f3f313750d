package animspec

/** An animation length in milliseconds (the small view-animation helper's spec, not served here). */
data class Duration(val millis: Int)
