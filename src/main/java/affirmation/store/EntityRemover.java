/*
 * Picks its table by kind and binds only the entity's id, so the row with that id is deleted
 * whatever its message.
 */
package affirmation.store;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.FavoriteItem;

import entity.OwnAffirmation;

/** Deletes an own_affirmation row (kind 2) or a favorites row (kind 0), found by its id. */
public final class EntityRemover extends EntityDeletionOrUpdateAdapter<Object> {
    public final int kind;

    public EntityRemover(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // 2 selects own_affirmation; any other value, such as 0, selects favorites.
        return "DELETE FROM `" + (kind == 2 ? "own_affirmation" : "favorites") + "` WHERE `id` = ?";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        // The entity's class must match the kind, or the cast throws ClassCastException.
        statement.bindLong(1, kind == 2 ? ((OwnAffirmation) entity).id : ((FavoriteItem) entity).itemId);
    }
}
