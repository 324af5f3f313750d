package i.am.com.affirmation.domain.data.local.cache;

import bindings.ViewBindings;

import dao.UserAffirmationDao;

import reflect.d_2;

import io.reactivex.internal.operators.single.e_2;

import storage.LocalCache;

public final class UserAffirmationCacheImpl extends DiskCache implements LocalCache {
    /**
     * Same object as the inherited dataDao, kept under its narrower type so the methods below need
     * no cast.
     */
    public final UserAffirmationDao dataDao2;

    public UserAffirmationCacheImpl(UserAffirmationDao userAffirmationDao) {
        d_2.f(userAffirmationDao, "dataDao");
        // A UserAffirmationDao is passed here, so it must also be a WidgetRepository.
        super(userAffirmationDao);
        this.dataDao2 = userAffirmationDao;
    }

    public final e_2 insertIfNotExists(Object obj) {
        return ViewBindings.asSingle(new UserAffirmationCacheImpl$insertIfNotExists$1(this, obj));
    }

    public final e_2 isEmpty() {
        return ViewBindings.asSingle(new UserAffirmationCacheImpl$isEmpty$1(this));
    }
}
