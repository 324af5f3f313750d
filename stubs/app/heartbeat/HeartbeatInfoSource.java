package app.heartbeat;

/** Stand-in for the heartbeat service's info interface (not served here). */
public interface HeartbeatInfoSource {
}
