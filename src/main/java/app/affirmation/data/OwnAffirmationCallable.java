/*
 * Looks up each column's index by name once per call and throws if the view lacks one. It then
 * builds a model per row and closes the cursor even when mapping fails.
 */
package app.affirmation.data;

import android.database.Cursor;

import room.RoomSql;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import i.am.com.affirmation.core.data.local.db.AppDatabase_Impl;
import i.am.com.affirmation.domain.data.entity.own_affirmation.OwnAffirmationModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a query of the OwnAffirmationModel view against owner.delegate for an observer. Kind 0 maps
 * every row to a list; any other kind maps only the first row, or gives null. The query is kept
 * for the observer's re-runs and released when this callable is collected.
 */
public final class OwnAffirmationCallable implements Callable {
    public final DelegatingHandler owner;
    public final RoomSql query;
    public final int kind;

    public OwnAffirmationCallable(DelegatingHandler owner, RoomSql query, int kind) {
        this.owner = owner;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final void finalize() {
        query.release();
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query((AppDatabase_Impl) owner.delegate, query, false, null);
        try {
            int messageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent_id");
            int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favorites_id");
            ArrayList models = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL favorites_id stays null instead of becoming 0, so an item in no favorites
                // is told apart from one with favorites id 0.
                Long favoriteId = cursor.isNull(favoriteIndex) ? null : Long.valueOf(cursor.getLong(favoriteIndex));
                models.add(new OwnAffirmationModel(cursor.getString(messageIndex), cursor.getLong(idIndex),
                        cursor.getLong(timeIndex), cursor.getLong(parentIdIndex), favoriteId));
                // Single-row kinds stop after the first model, so the rest of the cursor is never
                // read.
                if (kind != 0) {
                    break;
                }
            }
            if (kind != 0) {
                // Example: kind 1 over three rows gives the first row's model and over no rows
                // gives null; kind 0 over no rows gives an empty list.
                return models.isEmpty() ? null : models.get(0);
            }
            return models;
        } finally {
            cursor.close();
        }
    }
}
