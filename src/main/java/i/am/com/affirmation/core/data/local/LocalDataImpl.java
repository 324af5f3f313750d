/*
 * Hands out local data sources built on one AppDatabase: affirmation disk caches for widget,
 * reminder and screen rows, database-view caches and a category repository. Each getter casts the
 * database to AppDatabase_Impl and takes or creates the matching DAO in that object's volatile
 * field. It then wraps the DAO in a new cache object, so callers get a fresh wrapper on each call
 * around a shared DAO. The database and preferences come from Lazy fields seeded with this
 * instance.
 */
package i.am.com.affirmation.core.data.local;

import app.affirmation.data.TaskDispatcher;
import app.affirmation.data.TypedWrapper;

import dao.FormWriter;
import dao.NavArgsLazy;
import dao.WidgetAffirmationDao;

import dao.AffirmationDataDao;

import lazy.Lazy;

import kotlin.jvm.functions.Function2;

import i.am.com.affirmation.core.App;
import i.am.com.affirmation.core.ComponentProviderImpl;
import i.am.com.affirmation.core.data.local.cache.AffirmationDiskCache;
import i.am.com.affirmation.core.data.local.db.AppDatabase;
import i.am.com.affirmation.core.data.local.db.AppDatabase_Impl;
import i.am.com.affirmation.core.data.local.preferences.AppPreferences;
import i.am.com.affirmation.core.data.repository.CategoryInfoRepositoryImpl;
import i.am.com.affirmation.domain.data.local.cache.DatabaseViewDiskCache;
import i.am.com.affirmation.domain.data.local.cache.UserAffirmationCacheImpl;
import i.am.com.affirmation.domain.data.mapper.GsonMapper;

public final class LocalDataImpl {
    public final App app;

    private final Lazy database = kotlin.a_2.a(
            new DatabaseProvider(this)
    );

    public final ComponentProviderImpl componentProvider;

    public final AppDatabase getDatabase() {
        return (AppDatabase) database.getValue();
    }

    public final AffirmationDiskCache getWidgetAffirmationCache() {
        // A database that is not an AppDatabase_Impl fails here with ClassCastException.
        AppDatabase_Impl impl = (AppDatabase_Impl) getDatabase();
        WidgetAffirmationDao dao;
        // The DAO is created with double-checked locking on the database object itself.
        // AppDatabase_Impl's own getters lock the same monitor, so the two paths never build two
        // DAOs for one field.
        if (impl.widgetAffirmationDao != null) {
            dao = impl.widgetAffirmationDao;
        } else {
            synchronized (impl) {
                if (impl.widgetAffirmationDao == null) {
                    impl.widgetAffirmationDao = new WidgetAffirmationDao(impl);
                }
                dao = impl.widgetAffirmationDao;
            }
        }
        return createCache(
                dao,
                WidgetAffirmationFactory.INSTANCE
        );
    }

    /**
     * Every cache shares the own-affirmation and screen-affirmation DAOs; only the dao and the
     * factory listener differ. For example, the widget cache pairs WidgetAffirmationDao with
     * WidgetAffirmationFactory.
     */
    public final AffirmationDiskCache createCache(
            AffirmationDataDao dao,
            Function2 listener) {
        return new AffirmationDiskCache(
                this.app,
                dao,
                listener,
                ((AppDatabase_Impl) getDatabase()).getOwnAffirmationDao(),
                ((AppDatabase_Impl) getDatabase()).getScreenAffirmationDao()
        );
    }

    /**
     * Uses the same locked creation as the widget cache, on the formWriter field, paired with the
     * reminder factory.
     */
    public final AffirmationDiskCache getReminderAffirmationCache() {
        AppDatabase_Impl impl = (AppDatabase_Impl) getDatabase();
        FormWriter dao;
        if (impl.formWriter != null) {
            dao = impl.formWriter;
        } else {
            synchronized (impl) {
                if (impl.formWriter == null) {
                    impl.formWriter = new FormWriter(impl);
                }
                dao = impl.formWriter;
            }
        }
        return createCache(
                dao,
                ReminderAffirmationFactory.INSTANCE
        );
    }

    private final Lazy preferences = kotlin.a_2.a(
            new PreferencesProvider(this)
    );

    public final AppPreferences getPreferences() {
        return (AppPreferences) preferences.getValue();
    }

    public LocalDataImpl(App app, ComponentProviderImpl componentProvider) {
        this.app = app;
        this.componentProvider = componentProvider;
    }

    /**
     * Builds a view cache over the taskDispatcher DAO; unlike the affirmation caches it takes no
     * factory and no other DAOs.
     */
    public final DatabaseViewDiskCache getDomainCache() {
        AppDatabase_Impl impl = (AppDatabase_Impl) getDatabase();
        TaskDispatcher dao;
        if (impl.taskDispatcher != null) {
            dao = impl.taskDispatcher;
        } else {
            synchronized (impl) {
                if (impl.taskDispatcher == null) {
                    impl.taskDispatcher = new TaskDispatcher(0, impl);
                }
                dao = impl.taskDispatcher;
            }
        }
        return new DatabaseViewDiskCache(dao);
    }

    /**
     * Uses the navArgsLazy DAO with the screen factory; createCache still adds the shared
     * screen-affirmation DAO alongside it.
     */
    public final AffirmationDiskCache getScreenAffirmationCache() {
        AppDatabase_Impl impl = (AppDatabase_Impl) getDatabase();
        NavArgsLazy dao;
        if (impl.navArgsLazy != null) {
            dao = impl.navArgsLazy;
        } else {
            synchronized (impl) {
                if (impl.navArgsLazy == null) {
                    impl.navArgsLazy = new NavArgsLazy(impl);
                }
                dao = impl.navArgsLazy;
            }
        }
        return createCache(
                dao,
                ScreenAffirmationFactory.INSTANCE
        );
    }

    /**
     * Same shape as getDomainCache, but over the typedWrapper DAO.
     */
    public final DatabaseViewDiskCache getCacheSource() {
        AppDatabase_Impl impl = (AppDatabase_Impl) getDatabase();
        TypedWrapper dao;
        if (impl.typedWrapper != null) {
            dao = impl.typedWrapper;
        } else {
            synchronized (impl) {
                if (impl.typedWrapper == null) {
                    impl.typedWrapper = new TypedWrapper(0, impl);
                }
                dao = impl.typedWrapper;
            }
        }
        return new DatabaseViewDiskCache(dao);
    }

    /**
     * Wraps only the screen-affirmation DAO, in a new object on each call.
     */
    public final UserAffirmationCacheImpl getDomainRecordCache() {
        return new UserAffirmationCacheImpl(
                ((AppDatabase_Impl) getDatabase()).getScreenAffirmationDao()
        );
    }

    /**
     * It also builds preferences and the mapper on first use.
     */
    public final CategoryInfoRepositoryImpl getRepository() {
        // Creates a new repository on each call; the preferences and mapper behind it are the
        // values held by their Lazy fields.
        return new CategoryInfoRepositoryImpl(
                this.app,
                getPreferences(),
                (GsonMapper) componentProvider.mapper.getValue()
        );
    }
}
