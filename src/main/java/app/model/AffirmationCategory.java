/*
 * Immutable value holding a category type, a position and an item id, with Gson field names type,
 * position and id. Equality and hashing use all three fields; copy builds a changed instance that
 * keeps the source id.
 */
package app.model;

import reflect.NullChecks;

import com.google.gson.annotations.SerializedName;

import i.am.com.affirmation.domain.data.entity.enums.CategoryType;

public final class AffirmationCategory {
    @SerializedName("type")
    private final CategoryType type;

    @SerializedName("position")
    private final int position;

    @SerializedName("id")
    private final long itemId;

    /**
     * Uses position 0 and id 1.
     */
    public AffirmationCategory(CategoryType type) {
        this(type, 0, 1L);
    }

    // Set bits of defaults take the type (1) or position (2) from info
    public static AffirmationCategory copy(AffirmationCategory info, CategoryType type, int position, int defaults) {
        // With defaults 3 both bits are set, so the result equals info whatever type and position
        // are passed; with 0 the passed values are used.
        if ((defaults & 1) != 0) type = info.type;
        if ((defaults & 2) != 0) position = info.position;

        long itemId = info.itemId;
        // The null check comes after the defaults are applied, so a null type is accepted when bit
        // 1 takes info's non-null type.
        NullChecks.checkNotNullParameter(type, "type");

        return new AffirmationCategory(type, position, itemId);
    }

    public final int getPosition() {
        return this.position;
    }

    public final CategoryType getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AffirmationCategory)) return false;

        AffirmationCategory otherInfo = (AffirmationCategory) other;
        if (this.type != otherInfo.type) {
            return false;
        } else if (this.position != otherInfo.position) {
            return false;
        } else {
            return this.itemId == otherInfo.itemId;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31 and folds the long id into an int by XOR of its
        // upper and lower halves; for id 1 that fold gives 1.
        int result = this.type.hashCode();
        result = (result * 31 + this.position) * 31;
        return result + (int) (this.itemId ^ this.itemId >>> 32);
    }

    @Override
    public final String toString() {
        CategoryType type = this.type;
        int position = this.position;
        long id = this.itemId;

        StringBuilder sb = new StringBuilder();
        // The printed label is InfoScreenAffirmation, not the class name.
        sb.append("InfoScreenAffirmation(type=");
        sb.append(type);
        sb.append(", position=");
        sb.append(position);
        sb.append(", id=");
        sb.append(id);
        sb.append(")");
        return sb.toString();
    }

    public AffirmationCategory(CategoryType type, int position, long itemId) {
        NullChecks.checkNotNullParameter(type, "type");
        this.type = type;
        this.position = position;
        this.itemId = itemId;
    }
}
