/*
 * Holds optional widget setting values plus two boolean flags. Every object field may be null. The
 * mask constructor lets a caller omit arguments by setting bits, and it defaults both flags to
 * true. equals and hashCode treat two nulls as equal and hash a null as 0. toString labels the
 * output Params.
 */
package app.widget.model;

import kotlin.jvm.internal.Intrinsics;

import i.am.com.affirmation.domain.data.entity.enums.TextSize;
import i.am.com.affirmation.domain.data.entity.enums.UpdateInterval;

import java.util.Set;

public final class WidgetParams {
    /**
     * Boxed so that an omitted value can be null instead of a default number.
     */
    public final Integer width;
    public final Integer height;
    public final UpdateInterval interval;
    public final TextSize textSize;
    public final Integer themeId;
    public final String name;
    public final Set categories;
    /**
     * Through the mask constructor these flags are true unless bit 0x80 or 0x100 is set.
     */
    public final boolean isUpdateAffirmation;
    public final boolean isNeedUpdate;

    // Each set bit in mask leaves the matching field null; bits 0x80 and 0x100 make the flags false.
    public WidgetParams(Integer width, Integer height, UpdateInterval interval, TextSize textSize, Integer themeId, String name, Set categories, int mask) {
        // Example: mask 0 keeps every argument and sets both flags to true; mask 0x7E keeps only
        // width and nulls the other six values; mask 0x180 keeps all seven values but sets both
        // flags to false.
        this((mask & 1) != 0 ? null : width, (mask & 2) != 0 ? null : height, (mask & 4) != 0 ? null : interval, (mask & 8) != 0 ? null : textSize, (mask & 16) != 0 ? null : themeId, (mask & 32) != 0 ? null : name, (mask & 64) != 0 ? null : categories, (mask & 128) == 0, (mask & 256) == 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WidgetParams)) return false;
        WidgetParams widgetParams = (WidgetParams) obj;
        return Intrinsics.areEqual(this.width, widgetParams.width) && Intrinsics.areEqual(this.height, widgetParams.height) && this.interval == widgetParams.interval && this.textSize == widgetParams.textSize && Intrinsics.areEqual(this.themeId, widgetParams.themeId) && Intrinsics.areEqual(this.name, widgetParams.name) && Intrinsics.areEqual(this.categories, widgetParams.categories) && this.isUpdateAffirmation == widgetParams.isUpdateAffirmation && this.isNeedUpdate == widgetParams.isNeedUpdate;
    }

    @Override
    public final int hashCode() {
        Integer width = this.width;
        // A null field adds 0, but its position still counts, because the running sum is
        // multiplied by 31 at each step.
        int hashCode = (width == null ? 0 : width.hashCode()) * 31;
        Integer height = this.height;
        int hashCode2 = (hashCode + (height == null ? 0 : height.hashCode())) * 31;
        UpdateInterval updateInterval = this.interval;
        int hashCode3 = (hashCode2 + (updateInterval == null ? 0 : updateInterval.hashCode())) * 31;
        TextSize textSize = this.textSize;
        int hashCode4 = (hashCode3 + (textSize == null ? 0 : textSize.hashCode())) * 31;
        Integer themeId = this.themeId;
        int hashCode5 = (hashCode4 + (themeId == null ? 0 : themeId.hashCode())) * 31;
        String name = this.name;
        int hashCode6 = (hashCode5 + (name == null ? 0 : name.hashCode())) * 31;
        Set categories = this.categories;
        // The flags hash to 1231 for true and 1237 for false, the same values that
        // Boolean.hashCode uses.
        return ((((hashCode6 + (categories != null ? categories.hashCode() : 0)) * 31) + (this.isUpdateAffirmation ? 1231 : 1237)) * 31) + (this.isNeedUpdate ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The prefix is Params, not the class name, so log output shows Params(width=null, ...).
        return "Params(width=" + this.width + ", height=" + this.height + ", interval=" + this.interval + ", textSize=" + this.textSize + ", themeId=" + this.themeId + ", name=" + this.name + ", categories=" + this.categories + ", isUpdateAffirmation=" + this.isUpdateAffirmation + ", isNeedUpdate=" + this.isNeedUpdate + ")";
    }

    /**
     * Stores every argument as given without null checks, so any of the seven values may be null.
     */
    public WidgetParams(Integer width, Integer height, UpdateInterval interval, TextSize textSize, Integer themeId, String name, Set categories, boolean isUpdateAffirmation, boolean isNeedUpdate) {
        this.width = width;
        this.height = height;
        this.interval = interval;
        this.textSize = textSize;
        this.themeId = themeId;
        this.name = name;
        this.categories = categories;
        this.isUpdateAffirmation = isUpdateAffirmation;
        this.isNeedUpdate = isNeedUpdate;
    }
}
