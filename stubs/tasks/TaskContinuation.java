package tasks;

/** Stand-in for Play services' task continuation (not served here): the value made from a finished task. */
public interface TaskContinuation {
    Object recoverTask(TaskHandle task) throws Exception;
}
