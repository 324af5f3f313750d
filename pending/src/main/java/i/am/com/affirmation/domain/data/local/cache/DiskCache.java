package i.am.com.affirmation.domain.data.local.cache;

import bindings.ViewBindings;

import dao.WidgetRepository;

import reflect.d_2;

import io.reactivex.internal.operators.single.e_2;

import java.util.ArrayList;
import java.util.List;

import app.model.FavoriteItem;

import reactive.ReactiveSingle;

import storage.LocalCache;

/**
 * Not final: UserAffirmationCacheImpl extends it and passes its own DAO up as the
 * WidgetRepository.
 */
public class DiskCache extends ViewBindings implements LocalCache {
    public final WidgetRepository dataDao;

    public DiskCache(WidgetRepository widgetRepository) {
        d_2.f(widgetRepository, "dataDao");
        super();
        this.dataDao = widgetRepository;
    }

    public final e_2 loadAll() {
        return ViewBindings.asSingle(new DiskCache$all$1(this));
    }

    public final e_2 loadDataBy(long j) {
        return ViewBindings.asSingle(new DiskCache$dataBy$1(this, j));
    }

    public final e_2 loadDataByIds(List list) {
        d_2.f(list, "ids");
        return ViewBindings.asSingle(new DiskCache$dataBy$2(this, list));
    }

    public final e_2 deleteById(long j) {
        return ViewBindings.asSingle(new DiskCache$deleteBy$2(this, j));
    }

    public final e_2 deleteByIds(ArrayList arrayList) {
        return ViewBindings.asSingle(new DiskCache$deleteBy$3(this, arrayList));
    }

    /**
     * Deletes by item rather than by id. Each delete form uses its own task class.
     */
    public final e_2 deleteItem(FavoriteItem favoriteItem) {
        return ViewBindings.asSingle(new DiskCache$deleteBy$1(this, favoriteItem));
    }

    /**
     * Takes Object, so any element type reaches the task; nothing here checks the type.
     */
    public final e_2 insert(Object obj) {
        return ViewBindings.asSingle(new DiskCache$insert$2(this, obj));
    }

    /**
     * The only method declared to return ReactiveSingle; the others return e_2.
     */
    public final ReactiveSingle insertAll(List list) {
        d_2.f(list, "data");
        return ViewBindings.asSingle(new DiskCache$insert$1(this, list));
    }
}
