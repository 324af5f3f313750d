/*
 * Builds the app's shared components from the App instance, each held in a Lazy whose factory is a
 * provider object. Several providers receive this holder, so one component can reach another
 * through it. Getters cast the Lazy value to the expected type. mapper, analytics and manager are
 * exposed as raw Lazy fields that callers unwrap and cast themselves.
 */
package i.am.com.affirmation.core;

import lazy.Lazy;

import logging.ErrorLogger;

import schedulers.AppSchedulers;


import i.am.com.affirmation.core.data.DataRepositoryImpl;
import i.am.com.affirmation.core.data.use_cases.UseCases;

// Holds the app-wide components; each one is created on first use.
public final class ComponentProviderImpl {
    public final App app;

    public ComponentProviderImpl(App app) {
        this.app = app;
    }

    /**
     * The lazy value is cast to AppSchedulers here, so a factory that yields another type fails with
     * ClassCastException on first access.
     */
    public final AppSchedulers getSchedulers() {
        return (AppSchedulers) schedulers.getValue();
    }
    private final Lazy schedulers = kotlin.a_2.a(
            SchedulersProvider.INSTANCE
    );

    /**
     * Reads the "is_rtl" flag, which is false when it was never stored; the first call also builds
     * the data repository, its local data and the preferences.
     */
    public final boolean isRtl() {
        var dataRepository = getDataRepository();
        return dataRepository.getLocal().getPreferences().getPreferences()
                .getBoolean("is_rtl", false);
    }

    public final Lazy mapper = kotlin.a_2.a(
            MapperProvider.INSTANCE
    );

    public final Lazy analytics = kotlin.a_2.a(
            AnalyticsProvider.INSTANCE
    );

    public final ErrorLogger getCrashlytics() {
        return (ErrorLogger) crashlytics.getValue();
    }

    private final Lazy crashlytics = kotlin.a_2.a(
            CrashlyticsProvider.INSTANCE
    );

    /**
     * Field initializers run before the constructor sets app, so a provider that is given this
     * must not read app until getValue.
     */
    private final Lazy dataRepository = kotlin.a_2.a(
            new DataRepositoryProvider(this)
    );

    public final DataRepositoryImpl getDataRepository() {
        return (DataRepositoryImpl) dataRepository.getValue();
    }

    private final Lazy useCases = kotlin.a_2.a(
            new UseCasesProvider(this)
    );

    public final UseCases getUseCases() {
        return (UseCases) useCases.getValue();
    }

    public final Lazy manager = kotlin.a_2.a(
            new ManagerProvider(this)
    );
}
