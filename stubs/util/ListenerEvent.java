package util;

/**
 * Stand-in for the media player's listener-set event (the player's internal copy is not served
 * here): one call delivered to one listener.
 */
public interface ListenerEvent {
    void invoke(Object listener);
}
