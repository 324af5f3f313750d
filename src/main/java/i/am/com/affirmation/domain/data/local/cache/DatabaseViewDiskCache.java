package i.am.com.affirmation.domain.data.local.cache;

import datasource.BaseDataSource;

import dao.DatabaseViewDao;

import reflect.d_2;

import io.reactivex.Single;

/**
 * Each load builds a new task that holds this instance and the call's arguments, and passes it to
 * action.
 */
public final class DatabaseViewDiskCache extends BaseDataSource {
    public final DatabaseViewDao dataDao;

    public DatabaseViewDiskCache(DatabaseViewDao databaseViewDao) {
        super();
        d_2.f(databaseViewDao, "dataDao");
        this.dataDao = databaseViewDao;
    }

    /**
     * Ids arrive as varargs. A call with no ids passes an empty array.
     */
    public final Single loadAll(long... jArr) {
        return action(new DatabaseViewDiskCacheAllLambda(this, jArr));
    }

    public final Single loadDataBy(long j) {
        return action(new DatabaseViewDiskCacheDataByIdLambda(this, j));
    }
}
