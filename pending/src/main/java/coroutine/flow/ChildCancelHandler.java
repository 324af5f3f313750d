/*
 * Subclass of wa.p_2 whose z override returns true for a ChildCancelledException without
 * consulting v, and returns v's answer for any other cause.
 */
package coroutine.flow;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

import wa.p_2;

public final class ChildCancelHandler extends p_2 {
  public ChildCancelHandler(X9.b_2 frame, X9.g_2 context) {
    super(frame, context);
  }

  @Override
  public final boolean z(Throwable cause) {
    return cause instanceof ChildCancelledException || v(cause);
  }
}
