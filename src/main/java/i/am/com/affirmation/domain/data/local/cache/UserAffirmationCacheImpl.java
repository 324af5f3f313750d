/*
 * Adds insert-if-absent and emptiness queries to the disk cache, built the same way as its
 * parent's tasks. One DAO serves both as the parent's repository and as the typed dataDao2 field.
 */
package i.am.com.affirmation.domain.data.local.cache;

import dao.UserAffirmationDao;

import reflect.d_2;

import io.reactivex.Single;

public final class UserAffirmationCacheImpl extends DiskCache implements UserAffirmationCache {
    public final UserAffirmationDao dataDao2;

    public UserAffirmationCacheImpl(UserAffirmationDao userAffirmationDao) {
        super(userAffirmationDao);
        d_2.f(userAffirmationDao, "dataDao");
        this.dataDao2 = userAffirmationDao;
    }

    public final Single insertIfNotExists(Object obj) {
        return action(new UserAffirmationCacheInsertLambda(this, obj));
    }

    public final Single isEmpty() {
        return action(new UserAffirmationCacheIsEmptyLambda(this));
    }
}
