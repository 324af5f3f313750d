package manager;

/**
 * The reminders manager as the presenters hold it; RemindersManagerImpl (through ReminderScheduler)
 * is its implementation.
 */
public interface LazyValue {
}
