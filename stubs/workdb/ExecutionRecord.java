package workdb;

/** Stand-in for the work library's generational work id (its fields are not public). */
public final class ExecutionRecord {
    public final String workSpecId;
    public final int generation;

    public ExecutionRecord(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }
}
