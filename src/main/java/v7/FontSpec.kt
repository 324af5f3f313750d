package v7

/**
 * The font of a theme text: the bundled font resource (0 when the app ships none for the family
 * and weight), the app font of the nearest weight to fall back on, the downloadable-font query and
 * whether the text is italic.
 */
data class FontSpec(
    @JvmField val fontResId: Int,
    @JvmField val fallbackFont: Int,
    @JvmField val query: String,
    @JvmField val italic: Boolean,
)
