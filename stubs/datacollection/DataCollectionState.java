package datacollection;

import tasks.TaskSignal;

/** Stand-in for the crash reporter's data collection state (not served here). */
public final class DataCollectionState {
    public final TaskSignal approval = new TaskSignal();
}
