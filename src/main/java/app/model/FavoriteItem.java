/*
 * Immutable record of a non-null message, a time in milliseconds and an id, compared and hashed by
 * all three fields. The second constructor stamps the current time and can force the id to 0.
 */
package app.model;

import reflect.NullChecks;

public final class FavoriteItem {
    public final String message;
    public final long timeMillis;
    public final long itemId;

    public FavoriteItem(long timeMillis, long itemId, String message) {
        NullChecks.checkNotNullParameter(message, "message");
        this.message = message;
        this.timeMillis = timeMillis;
        this.itemId = itemId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FavoriteItem)) return false;

        FavoriteItem otherItem = (FavoriteItem) other;
        // areEqual is used for the message; the constructor rejects null, so both sides are
        // non-null here.
        if (!NullChecks.areEqual(this.message, otherItem.message)) {
            return false;
        } else if (this.timeMillis != otherItem.timeMillis) {
            return false;
        } else {
            return this.itemId == otherItem.itemId;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.message.hashCode();
        // Each long is folded into an int by XORing its high and low 32 bits before the 31-based
        // combination.
        result = result * 31 + (int)(this.timeMillis ^ this.timeMillis >>> 32);
        return result * 31 + (int)(this.itemId ^ this.itemId >>> 32);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Favorites(message=");
        sb.append(this.message);
        sb.append(", time=");
        sb.append(this.timeMillis);
        sb.append(", id=");
        sb.append(this.itemId);
        sb.append(")");
        return sb.toString();
    }

    // The time is always now; bit 4 of defaults leaves the id at 0
    public FavoriteItem(int defaults, long itemId, String message) {
        // For example, defaults 5 has bit 4 set and gives id 0, while defaults 2 keeps the passed
        // itemId.
        this(System.currentTimeMillis(), (defaults & 4) != 0 ? 0L : itemId, message);
    }
}
