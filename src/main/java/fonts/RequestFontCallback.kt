package fonts

/** The downloadable-font callback that sets a theme font on a text view, as the feed's adapter names it. */
typealias RequestFontCallback = app.animation2.FontRequestCallback
