package i.am.com.affirmation.domain.data.entity.app_theme.info

import com.google.gson.annotations.SerializedName

/**
 * One theme of the shipped catalogue (res/raw themes JSON): its id, whether it is free, its tags
 * and colours, the affirmation text style and the background picture with its preview.
 */
data class ThemeInfo(
    @SerializedName("id") val id: Int,
    @SerializedName("is_free") val isFree: Boolean,
    @SerializedName("tags") val tags: List<String>,
    @SerializedName("colors") val colors: List<String>,
    @SerializedName("text") val text: Text,
    @SerializedName("background") val background: Background,
) {
    data class Text(
        @SerializedName("font") val font: Font,
        @SerializedName("color") val colorHex: String,
        @SerializedName("letter_spacing") val letterSpacing: Float,
        @SerializedName("line_height") val lineHeight: Float,
    ) {
        data class Font(
            @SerializedName("family") val family: String,
            @SerializedName("default_weight") val defaultWeight: Weight,
            @SerializedName("weights") val weights: Weights,
            @SerializedName("italic") val italic: Boolean,
        ) {
            /** The weight used for each text size the user can pick. */
            data class Weights(
                @SerializedName("small") val small: Weight,
                @SerializedName("medium") val medium: Weight,
                @SerializedName("large") val large: Weight,
            )

            /** Font weights by their CSS value; the catalogue names them in upper case. */
            enum class Weight(val value: Int) {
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

    data class Background(
        @SerializedName("url") val url: String,
        @SerializedName("preview") val preview: Preview,
    ) {
        data class Preview(
            @SerializedName("url") val url: String,
            @SerializedName("image") val image: Image,
        )

        data class Image(@SerializedName("url") val url: String)
    }
}
