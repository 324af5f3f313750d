/*
 * Value holder for one affirmation on screen: parent id, text, id and like flag are fixed, and
 * only the position can change after construction. equals, hashCode and toString cover all five
 * fields.
 */
package app.affirmation;

import kotlin.jvm.internal.Intrinsics;

import entity.Affirmation;

public final class ScreenAffirmation implements Affirmation {
    public final long id;
    public final boolean isLike;
    public final String message;
    public final long parentId;
    /**
     * Part of equals and hashCode, so changing it through setPosition while the object is a key in
     * a hash set or map leaves it in the wrong bucket.
     */
    public int position;

    public ScreenAffirmation(long parentId, String message, long id, int position, boolean isLike) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.parentId = parentId;
        this.message = message;
        this.id = id;
        this.position = position;
        this.isLike = isLike;
    }

    // Bit 8 of the mask resets the position to 0.
    public ScreenAffirmation(int position, int mask, long parentId, String message) {
        // Here id is always 0 and isLike false; with mask 9 the 8 bit is set and position becomes
        // 0, while with mask 7 the given position is kept.
        this(parentId, message, 0L, (mask & 8) != 0 ? 0 : position, false);
    }

    @Override
    public final void setPosition(int position) {
        this.position = position;
    }

    @Override
    public final int getPosition() {
        return this.position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenAffirmation)) {
            return false;
        }
        ScreenAffirmation screenAffirmation = (ScreenAffirmation) obj;
        return this.parentId == screenAffirmation.parentId && Intrinsics.areEqual(this.message, screenAffirmation.message) && this.id == screenAffirmation.id && this.position == screenAffirmation.position && this.isLike == screenAffirmation.isLike;
    }

    @Override
    public final int hashCode() {
        long parentId = this.parentId;
        // Uses the 31-multiplier scheme: each long is folded to an int by xoring its high and low
        // halves, and the boolean adds 1231 or 1237 as Boolean.hashCode does.
        int hash = (((int) (parentId ^ (parentId >>> 32))) * 31 + this.message.hashCode()) * 31;
        long id = this.id;
        return ((((hash + ((int) (id ^ (id >>> 32)))) * 31) + this.position) * 31) + (this.isLike ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        long parentId = this.parentId;
        String message = this.message;
        long id = this.id;
        int position = this.position;
        boolean isLike = this.isLike;
        StringBuilder builder = new StringBuilder("ScreenAffirmation(parentId=");
        builder.append(parentId);
        builder.append(", message=");
        builder.append(message);
        builder.append(", id=");
        builder.append(id);
        builder.append(", position=");
        builder.append(position);
        builder.append(", isLike=");
        builder.append(isLike);
        builder.append(")");
        return builder.toString();
    }
}
