package app.heartbeat;

/** Stand-in for the heartbeat service's header interface (not served here). */
public interface HeartbeatHeaderSource {
}
