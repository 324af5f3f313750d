/*
 * Describes a theme as Gson reads it from JSON: the serialized names map snake_case keys to Kotlin
 * properties, and nested data classes mirror the nested JSON objects for text, font and
 * background. Every parameter has a default, so ThemeInfo() and each nested type can be built with
 * no arguments.
 */
package i.am.com.affirmation.domain.data.entity.app_theme.info

import com.google.gson.annotations.SerializedName
import i.am.com.affirmation.domain.data.entity.enums.TextSize

/**
 * One theme of the shipped catalogue (res/raw themes JSON): its id, whether it is free, its tags
 * and colours, the affirmation text style and the background picture with its preview.
 * ThemeInfo() is the app's default theme, id 0.
 */
data class ThemeInfo(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("is_free") val isFree: Boolean = true,
    @SerializedName("tags") val tags: List<String> = listOf("Light"),
    @SerializedName("colors") val colors: List<String> = listOf("#FFF3EDE4", "#FF202124"),
    @SerializedName("text") val text: Text = Text(),
    @SerializedName("background") val background: Background = Background(),
) {
    /**
     * The text colour defaults to the same hex string as the second entry of colors, so a default
     * theme draws its text in that colour.
     */
    data class Text(
        @SerializedName("font") val font: Font = Font(),
        @SerializedName("color") val colorHex: String = "#FF202124",
        @SerializedName("letter_spacing") val letterSpacing: Float = 28f,
        @SerializedName("line_height") val lineHeight: Float = 36f,
        /** The text size a widget takes when it is placed with this theme or switched to it. */
        @SerializedName("text_size") val textSize: TextSize = TextSize.NORMAL,
    ) {
        data class Font(
            @SerializedName("family") val family: String = "DejaVu Sans",
            @SerializedName("default_weight") val defaultWeight: Weight = Weight.NORMAL,
            @SerializedName("weights") val weights: Weights = Weights(),
            @SerializedName("italic") val italic: Boolean = false,
        ) {
            /** The weight used for each text size the user can pick. */
            data class Weights(
                @SerializedName("small") val small: Weight = Weight.NORMAL,
                @SerializedName("medium") val medium: Weight = Weight.NORMAL,
                @SerializedName("large") val large: Weight = Weight.BOLD,
            )

            /** Font weights by their CSS value; the catalogue names them in upper case. */
            enum class Weight(val value: Int) {
                /**
                 * Values are not unique: ULTRA_LIGHT and EXTRA_LIGHT share 200, and ULTRA_BOLD and
                 * EXTRA_BOLD share 800. The constant is chosen by the name in the JSON, and a
                 * lookup by value cannot tell a pair apart.
                 */
                THIN(100),
                ULTRA_LIGHT(200),
                EXTRA_LIGHT(200),
                LIGHT(300),
                NORMAL(400),
                MEDIUM(500),
                SEMI_BOLD(600),
                BOLD(700),
                ULTRA_BOLD(800),
                EXTRA_BOLD(800),
                BLACK(900),
                EXTRA_BLACK(950),
            }
        }
    }

    /**
     * All three background addresses default to DEFAULT_BACKGROUND, so a theme built without a
     * background object gets the bundled drawable for the full picture and both preview forms.
     */
    data class Background(
        @SerializedName("url") val url: String = DEFAULT_BACKGROUND,
        @SerializedName("preview") val preview: Preview = Preview(),
    ) {
        data class Preview(
            @SerializedName("url") val url: String = DEFAULT_BACKGROUND,
            @SerializedName("image") val image: Image = Image(),
        )

        data class Image(@SerializedName("url") val url: String = DEFAULT_BACKGROUND)
    }
}

/**
 * An android.resource URI pointing into this app's own drawables; private to this file, so only
 * the defaults above use it.
 */
private const val DEFAULT_BACKGROUND = "android.resource://i.am.com.affirmation/drawable/theme_background_0"
