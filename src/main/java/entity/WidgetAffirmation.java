/*
 * An immutable row except for its position, which group helpers rewrite through setPosition. The
 * short constructor builds a new row for insertion.
 */
package entity;

import kotlin.jvm.internal.Intrinsics;

/**
 * A row of widget_affirmation: one affirmation text of the group parentId, at its place
 * (position) in the group. An id of 0 lets the database assign one.
 */
public final class WidgetAffirmation implements Affirmation {
    public final long parentId;
    public final String message;
    public final long id;
    /**
     * Not final, so renumbering a group changes rows in place.
     */
    public int position;

    public WidgetAffirmation(long parentId, String message, long id, int position) {
        // A null message throws here instead of being stored.
        Intrinsics.checkNotNullParameter(message, "message");
        this.parentId = parentId;
        this.message = message;
        this.id = id;
        this.position = position;
    }

    public WidgetAffirmation(long parentId, String message) {
        // A new row starts with id 0 and position 0 until it is stored and numbered.
        this(parentId, message, 0L, 0);
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
    }
}
