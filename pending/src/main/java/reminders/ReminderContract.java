package reminders;

import contracts.BaseContract;

/**
 * Contract for the reminders screen. It adds nothing to BaseContract.
 */
public interface ReminderContract extends BaseContract {
}
