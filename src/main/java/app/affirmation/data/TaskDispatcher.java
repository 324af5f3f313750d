/*
 * Builds SQL over the app_widget_detail view, binds arguments into pooled Room queries and maps
 * each cursor row to AppWidgetDetail. The interval, text size and categories columns are turned
 * into their types through ReminderConverters. One-shot finds release their query after reading.
 * The observe methods keep theirs, since RxRoom runs the same callable again whenever the view's
 * table is invalidated. Single-row lookups take the first row or null.
 */
package app.affirmation.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import app.widget.model.AppWidgetDetail;

import converters.ReminderConverters;

import dao.DatabaseViewDao;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO of the app_widget_detail view: each home-screen widget with the affirmation it shows.
 * The "parent" of a widget detail is the widget itself, so parent ids are widget ids.
 */
public final class TaskDispatcher implements DatabaseViewDao {
    public final int kind;
    public final RoomDatabase database;

    public TaskDispatcher(int kind, RoomDatabase database) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public Object findById(long id) {
        List<AppWidgetDetail> rows = read(byId(id), true);
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    public Flowable observeById(long id) {
        // Built once outside the callable and reused by every re-run, which is why read is told
        // not to release it.
        RoomSQLiteQuery query = byId(id);
        return RxRoom.createFlowable(database, new String[]{"app_widget_detail"}, () -> {
            List<AppWidgetDetail> rows = read(query, false);
            return rows.isEmpty() ? null : rows.get(0);
        });
    }

    @Override
    public List findAllByParentIds(long[] parentIds, int filterByParent) {
        return read(byParents(parentIds, filterByParent), true);
    }

    @Override
    public Flowable observeAllByParentIds(long[] parentIds, int filterByParent) {
        RoomSQLiteQuery query = byParents(parentIds, filterByParent);
        return RxRoom.createFlowable(database, new String[]{"app_widget_detail"}, () -> read(query, false));
    }

    private static RoomSQLiteQuery byId(long id) {
        // The bound id has no wildcard characters, so LIKE here matches only that id.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM app_widget_detail WHERE id LIKE ?", 1);
        query.bindLong(1, id);
        return query;
    }

    private static RoomSQLiteQuery byParents(long[] parentIds, int filterByParent) {
        // Example: ids 5 and 7 give WHERE (? = 0 OR id IN (?,?)) with three arguments: the filter
        // at index 1, 5 at index 2 and 7 at index 3.
        StringBuilder builder = new StringBuilder("SELECT * FROM app_widget_detail WHERE (? = 0 OR id IN (");
        StringUtil.appendPlaceholders(builder, parentIds.length);
        builder.append("))");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), parentIds.length + 1);
        query.bindLong(1, filterByParent);
        int index = 2;
        for (long id : parentIds) {
            query.bindLong(index, id);
            index++;
        }
        return query;
    }

    /** A query read once is released here; one that an observer re-runs is kept. */
    private List<AppWidgetDetail> read(RoomSQLiteQuery query, boolean release) {
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Indexes are looked up by name on each read; a missing column throws rather than
            // reading another field.
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int width = CursorUtil.getColumnIndexOrThrow(cursor, "width");
            int height = CursorUtil.getColumnIndexOrThrow(cursor, "height");
            int interval = CursorUtil.getColumnIndexOrThrow(cursor, "interval");
            int textSize = CursorUtil.getColumnIndexOrThrow(cursor, "text_size");
            int themeId = CursorUtil.getColumnIndexOrThrow(cursor, "theme_id");
            int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int categories = CursorUtil.getColumnIndexOrThrow(cursor, "categories");
            int message = CursorUtil.getColumnIndexOrThrow(cursor, "message");
            List<AppWidgetDetail> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                rows.add(new AppWidgetDetail(cursor.getInt(id), cursor.getInt(width), cursor.getInt(height),
                        ReminderConverters.toUpdateInterval(cursor.getString(interval)),
                        ReminderConverters.toTextSize(cursor.getString(textSize)), cursor.getInt(themeId),
                        cursor.getString(name), ReminderConverters.toCategories(cursor.getString(categories)),
                        cursor.getString(message)));
            }
            return rows;
        } finally {
            cursor.close();
            // The query goes back to Room's pool only after its cursor is closed, and only for
            // one-shot reads.
            if (release) {
                query.release();
            }
        }
    }
}
