package i.am.com.affirmation.core;

import lazy.Lazy;

import logging.ErrorLogger;

import scheduling.Schedulers;

import provider.CoreComponents;

import i.am.com.affirmation.core.data.DataRepositoryImpl;
import i.am.com.affirmation.core.data.use_cases.UseCases;

// Holds the app-wide components; each one is created on first use.
public final class ComponentProviderImpl implements CoreComponents {
    public final App app;

    public ComponentProviderImpl(App app) {
        this.app = app;
    }

    /**
     * The lazy value is cast to Schedulers here, so a factory that yields another type fails with
     * ClassCastException on first access.
     */
    public final Schedulers getSchedulers() {
        return (Schedulers) schedulers.getValue();
    }
    public final Lazy schedulers = kotlin.a_2.a(
            ComponentProviderImpl$schedulers$2.INSTANCE
    );

    /**
     * Calling this builds the data repository, its local layer and its preferences if they do not
     * exist yet. It returns false when "is_rtl" was never stored.
     */
    public final boolean isRtl() {
        var dataRepository = getDataRepository();
        return dataRepository.getLocal().getPreferences().getPreferences()
                .getBoolean("is_rtl", false);
    }

    public final Lazy mapper = kotlin.a_2.a(
            ComponentProviderImpl$mapper$2.INSTANCE
    );

    public final Lazy analytics = kotlin.a_2.a(
            ComponentProviderImpl$analytics$2.INSTANCE
    );

    public final ErrorLogger getCrashlytics() {
        return (ErrorLogger) crashlytics.getValue();
    }

    public final Lazy crashlytics = kotlin.a_2.a(
            ComponentProviderImpl$crashlytics$2.INSTANCE
    );

    /**
     * dataRepository, useCases and manager receive this provider so they can reach other
     * components. The other lazies are built without it.
     */
    public final Lazy dataRepository = kotlin.a_2.a(
            new ComponentProviderImpl$dataRepository$2(this)
    );

    public final DataRepositoryImpl getDataRepository() {
        return (DataRepositoryImpl) dataRepository.getValue();
    }

    public final Lazy useCases = kotlin.a_2.a(
            new ComponentProviderImpl$useCases$2(this)
    );

    public final UseCases getUseCases() {
        return (UseCases) useCases.getValue();
    }

    public final Lazy manager = kotlin.a_2.a(
            new ComponentProviderImpl$manager$2(this)
    );
}
