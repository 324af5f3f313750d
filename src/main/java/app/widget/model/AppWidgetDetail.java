/*
 * Immutable record that holds the same widget settings but carries the message text itself in
 * place of a message index. All five object fields are required to be non-null. equals, hashCode
 * and toString cover all nine fields in declaration order.
 */
package app.widget.model;

import com.google.android.gms.internal.auth.Z_2;

import kotlin.jvm.internal.Intrinsics;

import i.am.com.affirmation.domain.data.entity.enums.TextSize;
import i.am.com.affirmation.domain.data.entity.enums.UpdateInterval;

import java.util.Set;

public final class AppWidgetDetail {
    public final int id;
    public final int width;
    public final int height;
    public final UpdateInterval interval;
    public final TextSize textSize;
    public final int themeId;
    public final String name;
    public final Set categories;
    /**
     * Holds the text itself where AppWidget has messageIndex; it may be empty but not null.
     */
    public final String message;

    /**
     * Throws when any object argument is null; the int fields are not checked.
     */
    public AppWidgetDetail(int id, int width, int height, UpdateInterval interval, TextSize textSize, int themeId, String name, Set categories, String message) {
        Intrinsics.checkNotNullParameter(interval, "interval");
        Intrinsics.checkNotNullParameter(textSize, "textSize");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(message, "message");
        this.id = id;
        this.width = width;
        this.height = height;
        this.interval = interval;
        this.textSize = textSize;
        this.themeId = themeId;
        this.name = name;
        this.categories = categories;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AppWidgetDetail)) return false;
        AppWidgetDetail appWidgetDetail = (AppWidgetDetail) obj;
        // Same comparison as AppWidget, except that the last term compares message text with
        // null-safe equals instead of comparing an index.
        return this.id == appWidgetDetail.id && this.width == appWidgetDetail.width && this.height == appWidgetDetail.height && this.interval == appWidgetDetail.interval && this.textSize == appWidgetDetail.textSize && this.themeId == appWidgetDetail.themeId && Intrinsics.areEqual(this.name, appWidgetDetail.name) && Intrinsics.areEqual(this.categories, appWidgetDetail.categories) && Intrinsics.areEqual(this.message, appWidgetDetail.message);
    }

    @Override
    public final int hashCode() {
        // Unlike AppWidget, the last term is added without a further multiply by 31, so the two
        // types do not share a hash layout.
        return this.message.hashCode() + ((this.categories.hashCode() + Z_2.d((((this.textSize.hashCode() + ((this.interval.hashCode() + (((((this.id * 31) + this.width) * 31) + this.height) * 31)) * 31)) * 31) + this.themeId) * 31, 31, this.name)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppWidgetDetail(id=");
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
        sb.append(", message=");
        return Z_2.j(sb, this.message, ")");
    }
}
