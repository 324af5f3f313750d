/*
 * Shared continuation that drops every result passed to j and reports EmptyCoroutineContext as its
 * context.
 */
package coroutine.flow;

import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements X9.b_2 {
  public static final EmptyContinuation instance;
  public static final EmptyCoroutineContext emptyContext;

  @Override
  public final void j(Object result) {}

  @Override
  public final X9.g_2 getContext() {
    X9.g_2 context = emptyContext;
    return context;
  }

  static {
    instance = new EmptyContinuation();
    emptyContext = EmptyCoroutineContext.INSTANCE;
  }
}
