/*
 * Exposes reads, deletes and inserts over a widget repository as reactive results. Each method
 * only builds a fresh task object that holds this cache and the call's arguments, then hands it to
 * the inherited action, which produces the Single. The task objects hold the actual work.
 */
package i.am.com.affirmation.domain.data.local.cache;

import datasource.BaseDataSource;

import dao.WidgetRepository;

import reflect.d_2;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.e_2;

import java.util.ArrayList;
import java.util.List;

import app.model.FavoriteItem;


public class DiskCache extends BaseDataSource implements UserAffirmationCache {
    public final WidgetRepository dataDao;

    public DiskCache(WidgetRepository widgetRepository) {
        super();
        d_2.f(widgetRepository, "dataDao");
        this.dataDao = widgetRepository;
    }

    public final Single loadAll() {
        return action(new DiskCacheAllLambda(this));
    }

    public final Single loadDataBy(long j) {
        return action(new DiskCacheDataByIdLambda(this, j));
    }

    public final Single loadDataByIds(List list) {
        // ids is passed with its name to d_2.f before the task is built; insertAll does the same
        // with data.
        d_2.f(list, "ids");
        return action(new DiskCacheDataByIdsLambda(this, list));
    }

    /**
     * Wraps the Single from action in e_2 instead of returning it directly, as insertItem also
     * does.
     */
    public final e_2 deleteById(long j) {
        return new e_2(action(new DiskCacheDeleteByIdLambda(this, j)));
    }

    public final Single deleteByIds(ArrayList arrayList) {
        return action(new DiskCacheDeleteByIdsLambda(this, arrayList));
    }

    public final Single deleteItem(FavoriteItem favoriteItem) {
        return action(new DiskCacheDeleteDataLambda(this, favoriteItem));
    }

    public final e_2 insertItem(Object obj) {
        return new e_2(action(new DiskCacheInsertItemLambda(this, obj)));
    }

    public final Single insertAll(List list) {
        d_2.f(list, "data");
        return action(new DiskCacheInsertAllLambda(this, list));
    }
}
