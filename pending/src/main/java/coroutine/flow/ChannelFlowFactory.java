/*
 * Interface adding one builder that takes a context, capacity and overflow policy and returns a
 * ua.b_2.
 */
package coroutine.flow;

import kotlinx.coroutines.channels.BufferOverflow;

public interface ChannelFlowFactory extends ua.b_2 {
  ua.b_2 buildChannelFlow(X9.g_2 context, int capacity, BufferOverflow overflow);
}
