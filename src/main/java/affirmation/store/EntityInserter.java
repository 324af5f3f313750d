/*
 * Chooses its table by kind when Room asks for the insert SQL, then binds each row's message, time
 * and id in that column order; the id goes through nullif, so 0 binds as NULL. insertAndReturnIds
 * wraps Room's id list in a Kotlin list builder.
 */
package affirmation.store;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.FavoriteItem;

import entity.OwnAffirmation;

import java.util.Collection;
import java.util.List;

import kotlin.collections.builders.ListBuilder;

/**
 * Insert-or-replace adapter of own_affirmation rows (kind 1) and favorites rows (kind 0). An id
 * of 0 lets the database assign one.
 */
public final class EntityInserter extends EntityInsertionAdapter<Object> {
    /**
     * 1 selects own_affirmation; any other value, such as 0, selects favorites.
     */
    public final int kind;

    public EntityInserter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    /** The ids of the inserted rows, in the order of the list. */
    public ListBuilder insertAndReturnIds(List entities) {
        ListBuilder ids = new ListBuilder();
        ids.addAll(insertAndReturnIdsList((Collection) entities));
        // Returns the built list holding one id per entity.
        return (ListBuilder) ids.build();
    }

    @Override
    protected String createQuery() {
        // With OR REPLACE a row whose key matches an existing one replaces it: id 7 overwrites row
        // 7, while id 0 becomes NULL.
        return "INSERT OR REPLACE INTO `" + (kind == 1 ? "own_affirmation" : "favorites")
                + "` (`message`,`time`,`id`) VALUES (?,?,nullif(?, 0))";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        if (kind == 1) {
            // Entities must match the kind: a FavoriteItem passed to kind 1 fails with
            // ClassCastException.
            OwnAffirmation affirmation = (OwnAffirmation) entity;
            statement.bindString(1, affirmation.message);
            statement.bindLong(2, affirmation.time);
            statement.bindLong(3, affirmation.id);
            return;
        }
        FavoriteItem favorite = (FavoriteItem) entity;
        statement.bindString(1, favorite.message);
        statement.bindLong(2, favorite.timeMillis);
        statement.bindLong(3, favorite.itemId);
    }
}
