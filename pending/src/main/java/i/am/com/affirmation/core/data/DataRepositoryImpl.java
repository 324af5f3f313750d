package i.am.com.affirmation.core.data;

import lazy.Lazy;

import provider.CoreComponents;

import i.am.com.affirmation.core.App;
import i.am.com.affirmation.core.data.local.LocalDataImpl;

/**
 * Local data is built from this repository on the first getLocal() call. Later calls return that
 * same instance.
 */
public final class DataRepositoryImpl {
    public final App app;
    public final CoreComponents componentProvider;
    public final Lazy local = kotlin.a_2.a(
            new DataRepositoryImpl$local$2(this)
    );

    public final LocalDataImpl getLocal() {
        return (LocalDataImpl) local.getValue();
    }

    public DataRepositoryImpl(App app, CoreComponents componentProvider) {
        this.app = app;
        this.componentProvider = componentProvider;
    }
    public final Lazy infoThemesOfApp = kotlin.a_2.a(
            new DataRepositoryImpl$infoThemesOfApp$2(this)
    );
}
