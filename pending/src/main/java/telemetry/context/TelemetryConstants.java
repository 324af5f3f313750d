/*
 * Builds one shared n_2 with argument 3, after reading p9.c_2.c, which makes that class initialize
 * first.
 */
package telemetry.context;

import T0.n_2;

import java.util.logging.Logger;

public abstract class TelemetryConstants {
  public static final n_2 defaults;

  static {
    Logger logger = p9.c_2.c;
    defaults = new n_2(3);
  }
}
