/*
 * Shared collector that ignores each value and returns T9.h_2.a at once, without suspending.
 */
package coroutine.flow;

public final class NoOpCollector implements ua.c_2 {
  public static final NoOpCollector instance;

  @Override
  public final Object g(Object value, X9.b_2 continuation) {
    return T9.h_2.a;
  }

  static {
    instance = new NoOpCollector();
  }
}
