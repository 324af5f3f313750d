/*
 * Abstract contract over a ReminderInsertionAdapter: one boolean test and one array of X9.b_2
 * values.
 */
package coroutine.flow;

public abstract class ChannelSupport {
  public abstract boolean accepts(ReminderInsertionAdapter adapter);
  public abstract X9.b_2[] slices(ReminderInsertionAdapter adapter);
}
