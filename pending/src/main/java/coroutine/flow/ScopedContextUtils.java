/*
 * Holds two named marker objects and one shared empty continuation array, plus a helper that runs
 * a block with a thread context value installed.
 */
package coroutine.flow;

import ga.p_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class ScopedContextUtils {
  public static final K2.a_2 NULL = new K2.a_2("NULL");
  public static final K2.a_2 UNINITIALIZED = new K2.a_2("UNINITIALIZED");
  public static final X9.b_2[] emptyArray = new X9.b_2[0];

  public static final Object withThreadContext(X9.g_2 context, Object oldValue, Object newValue, p_2 block, X9.b_2 frame) {
    // This call's result is passed to a in the finally block, which runs whether the block
    // returns, suspends or throws.
    Object state = kotlinx.coroutines.internal.b_2.c(context, newValue);
    Object obj;

    try {
      // The block receives oldValue and a continuation whose context is the given context rather
      // than the frame's own.
      obj = block.i(
              oldValue,
              new ContextualContinuation(frame, context)
      );
    } finally {
      kotlinx.coroutines.internal.b_2.a(context, state);
    }

    if(obj == CoroutineSingletons.COROUTINE_SUSPENDED)
      ha.d_2.f(frame, "frame");

    return obj;
  }
}
