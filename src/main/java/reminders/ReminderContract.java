/*
 * Declares no members of its own; it is MvpView under a separate type name.
 */
package reminders;

import mvp.MvpView;

public interface ReminderContract extends MvpView {
}
