package envelope;

import java.util.HashMap;

/** Stand-in for a work request's input data builder (WorkManager's Data.Builder under a merged name): its values by key. */
public final class TaskEnvelope {
    /**
     * Any value type is accepted.
     */
    public final HashMap<String, Object> values = new HashMap<>();
}
