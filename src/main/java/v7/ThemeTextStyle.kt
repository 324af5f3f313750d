package v7

/** How a theme draws affirmation text: colour, font, size in sp and line spacing in dp. */
data class ThemeTextStyle(
    @JvmField val color: Int,
    @JvmField val fontSpec: FontSpec,
    @JvmField val size: Float,
    @JvmField val lineSpacing: Float,
)
