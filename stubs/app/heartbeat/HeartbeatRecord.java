package app.heartbeat;

import java.util.List;

/** Stand-in for the heartbeat service's stored entry (not served here): one user agent and the dates it was seen. */
public final class HeartbeatRecord {
    public final String agent;
    public final List<String> dates;

    public HeartbeatRecord(String agent, List<String> dates) {
        this.agent = agent;
        this.dates = dates;
    }
}
