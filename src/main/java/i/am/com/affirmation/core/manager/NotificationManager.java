/*
 * Holds only the factory. Each call asks it for a reminder manager, so no state is kept between
 * calls.
 */
package i.am.com.affirmation.core.manager;

import app.widget2.ManagerFactory;

/**
 * Reacts to the user's answer on posting notifications: once it is granted, the reminders are
 * checked and scheduled again so that their notifications can now be shown.
 */
public final class NotificationManager {
    public final ManagerFactory managers;

    public NotificationManager(ManagerFactory managers) {
        this.managers = managers;
    }

    public final void onPermissionGranted() {
        managers.createReminderManager().check();
    }
}
