/*
 * Immutable record of one widget's stored settings: id, size, update interval, text size, theme,
 * name, category set and the index of the current message. The constructor rejects null object
 * fields. copy$default builds a changed copy that always keeps the source's id. equals, hashCode
 * and toString each cover all nine fields.
 */
package app.widget.model;

import com.google.android.gms.internal.auth.Z_2;

import kotlin.jvm.internal.Intrinsics;

import i.am.com.affirmation.domain.data.entity.enums.TextSize;
import i.am.com.affirmation.domain.data.entity.enums.UpdateInterval;

import java.util.Set;

public final class AppWidget {
    public final int id;
    public final int width;
    public final int height;
    public final UpdateInterval interval;
    public final TextSize textSize;
    public final int themeId;
    public final String name;
    /**
     * Stored as the given reference without copying, so changes made through the caller's set also
     * show up here and in equals.
     */
    public final Set categories;
    public final int messageIndex;

    /**
     * Throws for a null interval, textSize, name or categories; the ints are not checked, so zero
     * or negative sizes and indexes are accepted.
     */
    public AppWidget(int id, int width, int height, UpdateInterval interval, TextSize textSize, int themeId, String name, Set categories, int messageIndex) {
        Intrinsics.checkNotNullParameter(interval, "interval");
        Intrinsics.checkNotNullParameter(textSize, "textSize");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(categories, "categories");
        this.id = id;
        this.width = width;
        this.height = height;
        this.interval = interval;
        this.textSize = textSize;
        this.themeId = themeId;
        this.name = name;
        this.categories = categories;
        this.messageIndex = messageIndex;
    }

    // Each set bit in mask keeps the source widget's value; the id is always copied.
    public static AppWidget copy$default(AppWidget appWidget, int width, int height, UpdateInterval interval, TextSize textSize, int themeId, String name, Set categories, int messageIndex, int mask) {
        // Bit 1 of the mask is never read, because there is no id parameter to override.
        int id = appWidget.id;
        if ((mask & 2) != 0) {
            width = appWidget.width;
        }
        // Example: mask 0x1FE takes every field from appWidget, giving an equal copy; mask 0x1FC
        // takes only width from the argument and everything else from the source.
        int newWidth = width;
        if ((mask & 4) != 0) {
            height = appWidget.height;
        }
        int newHeight = height;
        if ((mask & 8) != 0) {
            interval = appWidget.interval;
        }
        UpdateInterval newInterval = interval;
        if ((mask & 16) != 0) {
            textSize = appWidget.textSize;
        }
        TextSize newTextSize = textSize;
        if ((mask & 32) != 0) {
            themeId = appWidget.themeId;
        }
        int newThemeId = themeId;
        if ((mask & 64) != 0) {
            name = appWidget.name;
        }
        String newName = name;
        if ((mask & 128) != 0) {
            categories = appWidget.categories;
        }
        Set newCategories = categories;
        if ((mask & 256) != 0) {
            messageIndex = appWidget.messageIndex;
        }
        appWidget.getClass();
        // These checks catch a null argument whose mask bit was not set, before construction.
        Intrinsics.checkNotNullParameter(newInterval, "interval");
        Intrinsics.checkNotNullParameter(newTextSize, "textSize");
        Intrinsics.checkNotNullParameter(newName, "name");
        Intrinsics.checkNotNullParameter(newCategories, "categories");
        return new AppWidget(id, newWidth, newHeight, newInterval, newTextSize, newThemeId, newName, newCategories, messageIndex);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AppWidget)) return false;
        AppWidget appWidget = (AppWidget) obj;
        // Enums are compared by identity; name and categories go through Intrinsics.areEqual,
        // which is null-safe and uses the set's own equals.
        return this.id == appWidget.id && this.width == appWidget.width && this.height == appWidget.height && this.interval == appWidget.interval && this.textSize == appWidget.textSize && this.themeId == appWidget.themeId && Intrinsics.areEqual(this.name, appWidget.name) && Intrinsics.areEqual(this.categories, appWidget.categories) && this.messageIndex == appWidget.messageIndex;
    }

    @Override
    public final int hashCode() {
        // Each of the nine fields appears in this expression, folded with factor 31 in declaration
        // order, which keeps the hash consistent with equals.
        return ((this.categories.hashCode() + Z_2.d((((this.textSize.hashCode() + ((this.interval.hashCode() + (((((this.id * 31) + this.width) * 31) + this.height) * 31)) * 31)) * 31) + this.themeId) * 31, 31, this.name)) * 31) + this.messageIndex;
    }

    @Override
    public final String toString() {
        // Produces output such as AppWidget(id=3, width=2, height=1, interval=..., ...,
        // messageIndex=0).
        StringBuilder sb = new StringBuilder("AppWidget(id=");
        sb.append(this.id);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", interval=");
        sb.append(this.interval);
        sb.append(", textSize=");
        sb.append(this.textSize);
        sb.append(", themeId=");
        sb.append(this.themeId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", categories=");
        sb.append(this.categories);
        sb.append(", messageIndex=");
        sb.append(this.messageIndex);
        sb.append(")");
        return sb.toString();
    }
}
