/*
 * Describes one category: type, name and free flag are bound to JSON keys, while isSelect has no
 * SerializedName. Instances are Serializable, are read from chip tags by CheckableGroup, and
 * compare and hash on all four fields.
 */
package i.am.com.affirmation.domain.data.entity.category;

import com.google.gson.annotations.SerializedName;

import com.google.android.gms.internal.auth.Z_2;

import kotlin.jvm.internal.Intrinsics;

import i.am.com.affirmation.domain.data.entity.enums.CategoryType;

import java.io.Serializable;

public final class Category implements Serializable {
    @SerializedName("type")
    private final CategoryType type;
    @SerializedName("name")
    private final String name;
    @SerializedName("is_free")
    private final boolean isFree;
    private final boolean isSelect;

    public Category(CategoryType type, String name, boolean isFree, boolean isSelect) {
        this.type = type;
        this.name = name;
        this.isFree = isFree;
        this.isSelect = isSelect;
    }

    /**
     * Returns a copy with only isFree replaced; type and name are checked for null first, so a
     * category whose type or name is null throws here instead of being copied.
     */
    public static Category withFree(Category category, boolean isFree) {
        CategoryType categoryType = category.type;
        String categoryName = category.name;
        boolean isSelect = category.isSelect;

        Intrinsics.checkNotNullParameter(categoryType, "type");
        Intrinsics.checkNotNullParameter(categoryName, "name");
        return new Category(categoryType, categoryName, isFree, isSelect);
    }

    public final String getName() {
        return this.name;
    }

    public final CategoryType getType() {
        return this.type;
    }

    public final boolean isFree() {
        return this.isFree;
    }

    @Override
    public final int hashCode() {
        // The boolean terms use 1231 and 1237, the values Boolean.hashCode gives for true and
        // false, and the running result is multiplied by 31 before isSelect is added.
        return (Z_2.d(this.type.hashCode() * 31, 31, this.name) + (this.isFree ? 1231 : 1237)) * 31
            + (this.isSelect ? 1231 : 1237);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Category)) {
            return false;
        }

        Category category = (Category) other;
        if (this.type != category.type) {
            return false;
        } else if (!Intrinsics.areEqual(this.name, category.name)) {
            return false;
        } else if (this.isFree != category.isFree) {
            return false;
        } else if (this.isSelect != category.isSelect) {
            return false;
        }

        return true;
    }

    @Override
    public final String toString() {
        CategoryType type = this.type;
        String name = this.name;
        boolean isFree = this.isFree;
        boolean isSelect = this.isSelect;
        return "Category(type=" + type + ", name=" + name + ", isFree=" + isFree + ", isSelect=" + isSelect + ")";
    }
}
