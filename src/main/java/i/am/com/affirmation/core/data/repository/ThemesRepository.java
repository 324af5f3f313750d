/*
 * Supplies the app's theme info as a reactive single. When atomicInfo already holds a value, that
 * value is wrapped and returned directly. Otherwise a callable reads the lazily built info while
 * holding the read lock. The info lazy uses PUBLICATION mode, so several threads may run the
 * initializer at once, and the first value published is the one kept.
 */
package i.am.com.affirmation.core.data.repository;

import reflect.Intrinsics;

import i.am.com.affirmation.core.App;
import i.am.com.affirmation.domain.data.entity.app_theme.info.InfoThemesOfApp;
import i.am.com.affirmation.domain.data.mapper.GsonMapper;

import schedulers.AppSchedulers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.e_2;
import w9.o_2;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ThemesRepository {

    
    public final App app;
    public final GsonMapper mapper;
    public final AppSchedulers schedulers;

    
    public final Lazy lock;
    public final Lazy atomicInfo;
    public final Lazy info;


    public ThemesRepository(
            App app,
            GsonMapper mapper,
            AppSchedulers schedulers) {

        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");

        this.app = app;
        this.mapper = mapper;
        this.schedulers = schedulers;

        this.lock = LazyKt.lazy(ThemesLockInitializer.INSTANCE);
        this.atomicInfo = LazyKt.lazy(ThemesAtomicInfoInitializer.INSTANCE);
        this.info = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ThemesInfoInitializer(this));
    }

    public final o_2 getThemes() {

        // This fast path needs no lock and never reaches the lazy info.
        InfoThemesOfApp cachedInfo = (InfoThemesOfApp) ((AtomicReference) this.atomicInfo.getValue()).get();
        o_2 reactiveSingle = null;
        if (cachedInfo != null) {
            reactiveSingle = new e_2(Single.just(cachedInfo));
        }

        if (reactiveSingle != null) {
            return reactiveSingle;
        }

        Callable dispatchingCallable = () -> {
            ReentrantReadWriteLock.ReadLock readLock = ((ReentrantReadWriteLock) lock.getValue()).readLock();
            readLock.lock();
            try {
                // Taking the read lock lets this read run alongside other readers while excluding
                // any holder of the write lock on the same lock.
                return info.getValue();
            } finally {
                readLock.unlock();
            }
        };
        o_2 single = new e_2(Single.fromCallable(dispatchingCallable));
        o_2 reactiveSingle2 = single.g(schedulers.io);
        return reactiveSingle2;
    }
}
