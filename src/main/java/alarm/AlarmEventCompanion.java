package alarm;

/**
 * Companion object of AlarmEventType; the event types carry no shared members.
 */
public final class AlarmEventCompanion {
}
