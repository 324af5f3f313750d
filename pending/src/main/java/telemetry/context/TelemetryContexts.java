/*
 * Picks one ReminderDeletionAdapter when the class initializes and builds d_2 values around the
 * current p9.c_2. currentContext reads g_2.b, falls back to p9.c_2.d when that gives null, and
 * wraps the result with 29.
 */
package telemetry.context;

import F2.d_2;

import U9.l_2;

import java.util.logging.Level;
import java.util.logging.Logger;

import p9.g_2;

public abstract class TelemetryContexts {
  public static final Logger logger = Logger.getLogger(TelemetryContexts.class.getName());
  public static final ReminderDeletionAdapter manager;

  public static d_2 currentContext() {
    manager.getClass();
    Logger logger = p9.c_2.c;
    ((g_2)p9.a_2.a).getClass();
    p9.c_2 sc = (p9.c_2)g_2.b.get();

    if(sc == null)
      sc = p9.c_2.d;
    if(sc == null)
      sc = p9.c_2.d;

    return new d_2(29, sc);
  }

  // Prefer the OpenTelemetry shim's context manager when it is on the classpath
  static {
    ReminderDeletionAdapter reminderDeletionAdapter;
    ClassLoader classLoader = (ReminderDeletionAdapter.class).getClassLoader();

    // Only ClassNotFoundException selects the fallback; any other failure, such as a failed cast
    // of what l_2.g returns, escapes the static initializer and the class fails to initialize.
    try {
      Class<?> clazz = Class.forName("io.opentelemetry.opencensusshim.OpenTelemetryContextManager", true, classLoader);
      reminderDeletionAdapter = (ReminderDeletionAdapter) l_2.g(clazz, ReminderDeletionAdapter.class);
    } catch (ClassNotFoundException classnotfoundexception) {
      logger.log(
              Level.FINE,
              "Couldn\'t load full implementation for OpenTelemetry context manager, now loading original implementation.",
              classnotfoundexception
      );
      reminderDeletionAdapter = new ReminderDeletionAdapter();
    }
    manager = reminderDeletionAdapter;
  }
}
