package i.am.com.affirmation.domain.data.local.cache;

import bindings.ViewBindings;

import dao.DatabaseViewDao;

import reflect.d_2;

import io.reactivex.internal.operators.single.e_2;

/**
 * Each load builds a new task that holds this instance and the call's arguments, and passes it to
 * ViewBindings.asSingle.
 */
public final class DatabaseViewDiskCache extends ViewBindings {
    public final DatabaseViewDao dataDao;

    public DatabaseViewDiskCache(DatabaseViewDao databaseViewDao) {
        d_2.f(databaseViewDao, "dataDao");
        super();
        this.dataDao = databaseViewDao;
    }

    /**
     * Ids arrive as varargs. A call with no ids passes an empty array.
     */
    public final e_2 loadAll(long... jArr) {
        return ViewBindings.asSingle(new DatabaseViewDiskCache$all$1(this, jArr));
    }

    public final e_2 loadDataBy(long j) {
        return ViewBindings.asSingle(new DatabaseViewDiskCache$dataBy$1(this, j));
    }
}
