/*
 * Root of the data layer: it holds the App and the component holder, and lazily creates local data
 * and the themes repository, passing itself to each provider.
 */
package i.am.com.affirmation.core.data;

import lazy.Lazy;

import i.am.com.affirmation.core.ComponentProviderImpl;

import i.am.com.affirmation.core.App;
import i.am.com.affirmation.core.data.local.LocalDataImpl;

public final class DataRepositoryImpl {
    public final App app;
    public final ComponentProviderImpl componentProvider;
    /**
     * This initializer runs before the constructor assigns app and componentProvider, so
     * LocalDataProvider must not read them until getValue.
     */
    private final Lazy local = kotlin.a_2.a(
            new LocalDataProvider(this)
    );

    public final LocalDataImpl getLocal() {
        return (LocalDataImpl) local.getValue();
    }

    public DataRepositoryImpl(App app, ComponentProviderImpl componentProvider) {
        this.app = app;
        this.componentProvider = componentProvider;
    }
    public final Lazy infoThemesOfApp = kotlin.a_2.a(
            new ThemesRepositoryProvider(this)
    );
}
