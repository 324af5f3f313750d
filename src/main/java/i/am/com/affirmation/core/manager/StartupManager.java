/*
 * Holds only the factory. start builds one Completable that runs two steps in order.
 */
package i.am.com.affirmation.core.manager;

import app.widget2.ManagerFactory;

import io.reactivex.Completable;

/**
 * What runs once the main screen has opened: alarms may have been dropped while the app was not
 * running, so every stored reminder is scheduled again and then every placed widget is refreshed
 * and its alarm set (the same work as BootReceiver after a reboot).
 */
public final class StartupManager {
    public final ManagerFactory managers;

    public StartupManager(ManagerFactory managers) {
        this.managers = managers;
    }

    public final Completable start() {
        // Both managers are created when start is called. The widget check is subscribed only
        // after updateAll completes, and an error from updateAll ends the chain without it.
        return managers.createReminderManager().updateAll().andThen(managers.createCoreManager().check());
    }
}
