/*
 * Coroutine context that carries a Throwable alongside a wrapped context and passes all four
 * context operations straight to the wrapped one.
 */
package coroutine.flow;

import ga.p_2;

public final class ThrowableContext implements X9.g_2 {
  public final Throwable throwable;
  public final X9.g_2 context;

  @Override
  public final X9.g_2 n(X9.f_2 key) {
    return context.n(key);
  }

  @Override
  public final X9.e_2 i(X9.f_2 key) {
    return context.i(key);
  }

  @Override
  public final Object h(Object initial, p_2 operation) {
    return context.h(initial, operation);
  }

  @Override
  public final X9.g_2 l(X9.g_2 context) {
    // The this qualifier is required because the parameter shadows the field; without it l would
    // be called on the argument.
    return this.context.l(context);
  }

  public ThrowableContext(X9.g_2 context, Throwable throwable) {
    this.context = context;
    this.throwable = throwable;
  }
}
