/*
 * Collector that sends each value into the wrapped channel and passes the caller's continuation
 * along, so the send can suspend.
 */
package coroutine.flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ChannelSender implements ua.c_2 {
  public final ta.j_2 channel;

  @Override
  public final Object g(Object value, X9.b_2 continuation) {
    // The channel must be a kotlinx.coroutines.channels.c_2, or this cast throws
    // ClassCastException.
    Object result = ((kotlinx.coroutines.channels.c_2)channel).I.q(continuation, value);
    // A suspending send hands back the marker unchanged so the caller suspends too; any other
    // result is replaced by T9.h_2.a.
    return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? T9.h_2.a : result;
  }

  public ChannelSender(ta.j_2 channel)  {
    this.channel = channel;
  }
}
