package fonts

/** The font-resource callback that sets a theme font on a text view, as the feed's adapter names it. */
typealias ResourceFontCallback = app.animation2.FontLoadCallback
