package coroutine.flow;

import kotlinx.coroutines.channels.BufferOverflow;

public final class BufferedChannelFlow extends kotlinx.coroutines.flow.internal.b_2 {
  public BufferedChannelFlow(ua.b_2 flow, X9.g_2 context, int capacity, BufferOverflow overflow) {
    super(flow, context, capacity, overflow);
  }

  /**
   * Returns a new instance over the same upstream flow I, leaving this one unchanged.
   */
  @Override
  public final kotlinx.coroutines.flow.internal.a_2 d(X9.g_2 context, int capacity, BufferOverflow overflow) {
    return new BufferedChannelFlow(I, context, capacity, overflow);
  }
}
