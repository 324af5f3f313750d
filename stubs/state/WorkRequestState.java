package state;

import workdb.ExecutionRecord;

/** Stand-in for the work library's start-stop token (not served here): the work it stands for. */
public final class WorkRequestState {
    public final ExecutionRecord id;

    public WorkRequestState(ExecutionRecord id) {
        this.id = id;
    }
}
