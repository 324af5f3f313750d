package i.am.com.affirmation.core.data.repository;

import operators.DeferredSingle;

import reflect.Intrinsics;

import i.am.com.affirmation.core.App;
import i.am.com.affirmation.domain.data.entity.app_theme.info.InfoThemesOfApp;
import i.am.com.affirmation.domain.data.mapper.GsonMapper;

import app.tasks.DispatchingCallable;

import schedulers.AppSchedulers;

import lazy.Lazy;

import reactive.ReactiveSingle;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Theme info is kept in atomicInfo once loaded. A null reference means it is not available yet.
 */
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

        this.lock = kotlin.a_2.a(ThemesRepository$lock$2.INSTANCE);
        this.atomicInfo = kotlin.a_2.a(ThemesRepository$atomicInfo$2.INSTANCE);
        this.info = kotlin.a_2.a(new ThemesRepository$info$2(this));
    }

    /**
     * A cached value is returned at once as a ready single. Otherwise the load is deferred to
     * schedulers.scheduler and runs only when subscribed, so each subscription before the cache
     * fills does its own work.
     */
    public final ReactiveSingle getTheme() {

        InfoThemesOfApp cachedInfo = (InfoThemesOfApp) ((AtomicReference) this.atomicInfo.getValue()).get();
        ReactiveSingle reactiveSingle = null;
        if (cachedInfo != null) {
            reactiveSingle = ReactiveSingle.of(cachedInfo);
        }

        if (reactiveSingle != null) {
            return reactiveSingle;
        }

        DispatchingCallable dispatchingCallable = new DispatchingCallable(8, this);
        ReactiveSingle single = new DeferredSingle(2, dispatchingCallable);
        ReactiveSingle reactiveSingle2 = single.runOn(schedulers.scheduler);
        return reactiveSingle2;
    }
}
