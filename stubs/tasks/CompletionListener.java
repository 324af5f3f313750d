package tasks;

/** Stand-in for Play services' task completion listener (not served here). */
public interface CompletionListener {
    void onTaskComplete(TaskImpl task);
}
