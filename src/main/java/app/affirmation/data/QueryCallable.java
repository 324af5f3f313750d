/*
 * Runs a Room query over screen-affirmation rows as a Callable against the database held in
 * owner.target. Kind 0 maps every row into a list of ScreenAffirmationModel, while any other kind
 * maps only the first row or returns null. The statement is released in finalize rather than after
 * each call, so the same callable can run repeatedly with its bound arguments.
 */
package app.affirmation.data;

import room.RoomSql;

import android.database.Cursor;

import cursor.CursorUtil;

import app.affirmation.ScreenAffirmationModel;

import query.RoomQuery;

import i.am.com.affirmation.core.data.local.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    public final int kind;
    public final TypedWrapper owner;
    public final RoomSql query;

    public QueryCallable(TypedWrapper owner, RoomSql query, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final void finalize() {
        // Both kinds release the statement the same way, and only when the callable is
        // garbage-collected.
        switch (this.kind) {
            case 0:
                query.release();
                break;
            default:
                query.release();
                break;
        }
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                // owner.target must be the Room database. The cursor is closed in finally even if
                // a column read throws.
                Cursor cursor0 = RoomQuery.query((AppDatabase_Impl) owner.target, query);
                try {
                    int id0 = CursorUtil.columnIndex(cursor0, "id");
                    int parentId = CursorUtil.columnIndex(cursor0, "parent_id");
                    int message = CursorUtil.columnIndex(cursor0, "message");
                    int position = CursorUtil.columnIndex(cursor0, "position");
                    int favoriteId0 = CursorUtil.columnIndex(cursor0, "favorites_id");
                    ArrayList models = new ArrayList(cursor0.getCount());
                    while (cursor0.moveToNext()) {
                        long i = cursor0.getLong(id0);
                        long affirmationId = cursor0.getLong(parentId);
                        String messageValue = cursor0.getString(message);
                        int positionValue = cursor0.getInt(position);
                        // A NULL favorites_id becomes null instead of the 0 that getLong would
                        // return.
                        Long favoriteIdValue = cursor0.isNull(favoriteId0) ? null : Long.valueOf(cursor0.getLong(favoriteId0));
                        models.add(new ScreenAffirmationModel(i, affirmationId, messageValue, positionValue, favoriteIdValue));
                    }
                    return models;
                } finally {
                    cursor0.close();
                }
            default:
                Cursor cursor = RoomQuery.query((AppDatabase_Impl) owner.target, query);
                try {
                    int id = CursorUtil.columnIndex(cursor, "id");
                    int parentId0 = CursorUtil.columnIndex(cursor, "parent_id");
                    int message0 = CursorUtil.columnIndex(cursor, "message");
                    int position0 = CursorUtil.columnIndex(cursor, "position");
                    int favoriteId = CursorUtil.columnIndex(cursor, "favorites_id");
                    ScreenAffirmationModel screenAffirmationModel = null;
                    // Only the first row is read; an empty result returns null.
                    if (cursor.moveToFirst()) {
                        long id0 = cursor.getLong(id);
                        long parentId1 = cursor.getLong(parentId0);
                        String message1 = cursor.getString(message0);
                        int position1 = cursor.getInt(position0);
                        Long favoritesId = cursor.isNull(favoriteId)
                                ? null
                                : Long.valueOf(cursor.getLong(favoriteId));
                        screenAffirmationModel = new ScreenAffirmationModel(id0, parentId1, message1, position1, favoritesId);
                    }
                    return screenAffirmationModel;
                } finally {
                    cursor.close();
                }
        }
    }
}
