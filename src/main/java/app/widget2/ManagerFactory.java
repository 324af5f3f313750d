package app.widget2;

import affirmation.store.ReminderDaoImpl;

import i.am.com.affirmation.core.App;
import i.am.com.affirmation.core.ComponentProviderImpl;
import i.am.com.affirmation.core.data.local.db.AppDatabase_Impl;
import i.am.com.affirmation.core.manager.NotificationManager;
import i.am.com.affirmation.core.manager.StartupManager;
import i.am.com.affirmation.core.manager.WidgetManagerImpl;
import i.am.com.affirmation.core.manager.reminders.RemindersManagerImpl;
import i.am.com.affirmation.domain.data.local.cache.DiskCache;

import affirmation.cache.CacheDelegate;

/**
 * Builds managers from the core component's data module, and each call returns new instances.
 */
public final class ManagerFactory {
    public final App app;
    public final ComponentProviderImpl componentProvider;

    public ManagerFactory(App app, ComponentProviderImpl componentProvider) {
        ha.d_2.f(componentProvider, "componentProvider");
        this.app = app;
        this.componentProvider = componentProvider;
    }

    public final RemindersManagerImpl createReminderManager() {
        // Both casts require the provider to be a ComponentProviderImpl and the database to be an
        // AppDatabase_Impl; anything else throws ClassCastException.
        AppDatabase_Impl database = (AppDatabase_Impl) this.componentProvider.getDataRepository().getLocal().getDatabase();
        // The DAO is created lazily once per database instance
        ReminderDaoImpl reminderDao;
        if (database.dao != null) {
            reminderDao = database.dao;
        } else {
            synchronized (database) {
                // The field is checked again under the lock because another thread may have set it
                // while this one waited; without this check two DAOs could exist.
                if (database.dao == null) {
                    database.dao = new ReminderDaoImpl(database);
                }
                reminderDao = database.dao;
            }
        }
        // Every call wraps the DAO in a new DiskCache and the reminders cache in a new
        // CacheDelegate.
        return new RemindersManagerImpl(new DiskCache(reminderDao), new CacheDelegate(this.componentProvider.getDataRepository().getLocal().getReminderAffirmationCache()), this.componentProvider.getDataRepository().getLocal().getRepository(), this.app);
    }

    public final WidgetManagerImpl createCoreManager() {
        return new WidgetManagerImpl(this.componentProvider.getSchedulers(), this.componentProvider.getDataRepository().getLocal().getPreferences(), new CacheDelegate(this.componentProvider.getDataRepository().getLocal().getWidgetAffirmationCache()), this.app);
    }

    /** What the main screen starts once it has opened: reminders and widgets scheduled again. */
    public final StartupManager getStartupManager() {
        return new StartupManager(this);
    }

    /** What runs when the user grants the notification permission. */
    public final NotificationManager getNotificationManager() {
        return new NotificationManager(this);
    }

    /** The reminders manager under the short name the settings screens' steps call it by. */
    public final RemindersManagerImpl reminders() {
        return createReminderManager();
    }

    /** The widget manager under the short name the settings screens' steps call it by. */
    public final WidgetManagerImpl widget() {
        return createCoreManager();
    }
}
