/*
 * Holds the app's theme catalogue as read from JSON by Gson: tag names, ThemeInfo entries, and a
 * map from font family name to its weight list, with value equality over all three fields.
 */
package i.am.com.affirmation.domain.data.entity.app_theme.info;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

/**
 * Because a no-argument constructor exists, Gson calls it before filling fields, so a JSON object
 * lacking one of the keys keeps the empty default for that field.
 */
public final class InfoThemesOfApp {
    @SerializedName("tags")
    private final List<String> tags;
    @SerializedName("themes")
    private final List<ThemeInfo> themes;
    @SerializedName("font_families")
    private final Map<String, List<ThemeInfo.Text.Font.Weight>> fontFamilies;

    /** An empty catalogue, the fallback when the raw JSON can't be read. */
    public InfoThemesOfApp() {
        this(EmptyList.INSTANCE, EmptyList.INSTANCE, MapsKt.emptyMap());
    }

    /**
     * Only tags and themes are null-checked; fontFamilies must still be non-null for hashCode,
     * which calls its hashCode directly.
     */
    public InfoThemesOfApp(List tags, List themes, Map fontFamilies) {
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(themes, "themes");
        this.tags = tags;
        this.themes = themes;
        this.fontFamilies = fontFamilies;
    }

    public final Map getFontFamilies() {
        return this.fontFamilies;
    }

    public final List getTags() {
        return this.tags;
    }

    public final List getThemes() {
        return this.themes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InfoThemesOfApp)) {
            return false;
        }

        InfoThemesOfApp info = (InfoThemesOfApp) other;
        if (!Intrinsics.areEqual(this.tags, info.tags)) {
            return false;
        } else if (!Intrinsics.areEqual(this.themes, info.themes)) {
            return false;
        } else if (!Intrinsics.areEqual(this.fontFamilies, info.fontFamilies)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.tags.hashCode();
        int hash = result * 31;
        result = this.themes.hashCode();
        hash = (hash + result) * 31;
        result = this.fontFamilies.hashCode();
        // Example: the empty catalogue hashes to (1*31 + 1)*31 + 0 = 992, since an empty List
        // hashes to 1 and an empty Map to 0.
        return hash + result;
    }

    @Override
    public final String toString() {
        return "InfoThemesOfApp(tags=" + this.tags + ", themes=" + this.themes + ", fontFamilies=" + this.fontFamilies + ")";
    }
}
