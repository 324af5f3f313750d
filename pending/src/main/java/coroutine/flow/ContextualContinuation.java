/*
 * Continuation wrapper that passes each result to its delegate but reports its own context;
 * ScopedContextUtils uses it to run a block under a chosen context.
 */
package coroutine.flow;

public final class ContextualContinuation implements X9.b_2, Z9.b_2 {
  public final X9.b_2 delegate;
  public final X9.g_2 context;

  @Override
  public final void j(Object result) {
    delegate.j(result);
  }

  @Override
  public final X9.g_2 getContext() {
    return context;
  }

  public ContextualContinuation(X9.b_2 delegate, X9.g_2 context)  {
    this.delegate = delegate;
    this.context = context;
  }

  @Override
  public final Z9.b_2 f() {
    X9.b_2 instance = delegate;
    // Gives null when the delegate isn't a Z9.b_2, so callers must handle that case.
    return instance instanceof Z9.b_2 ? (Z9.b_2)instance : null;
  }
}
