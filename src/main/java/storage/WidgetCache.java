/*
 * Wraps the app_widget DiskCache in typed Rx calls keyed by widget id. Each method returns the
 * DiskCache's Single either directly or mapped, so scheduling stays with the DiskCache.
 */
package storage;

import app.widget.model.AppWidget;

import i.am.com.affirmation.domain.data.local.cache.DiskCache;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/** The placed widgets' rows (app_widget), read and written off the main thread through the table's DiskCache. */
public final class WidgetCache {
    public final DiskCache rows;

    public WidgetCache(DiskCache rows) {
        this.rows = rows;
    }

    /** The widget's row; fails when the widget has none yet. */
    public final Single<AppWidget> getByWidgetId(long widgetId) {
        return rows.loadDataBy(widgetId);
    }

    /** Inserts or replaces the row and emits its id. */
    public final Single<Long> upsert(AppWidget widget) {
        return rows.insertItem(widget);
    }

    /** Deletes the rows and emits how many ids were given. */
    public final Single<Integer> delete(List<Long> widgetIds) {
        // The count is the size of the given list, not the number of rows removed, so an id
        // without a row still counts. A failed delete fails the Single before the map runs.
        return ((Single<?>) rows.deleteByIds(new ArrayList<>(widgetIds))).map(done -> widgetIds.size());
    }
}
