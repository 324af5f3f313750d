package tasks;

/** Stand-in for Play services' task as a completion listener sees it (not served here). */
public final class TaskImpl {
    public boolean canceled;
    private Exception exception;
    private Object result;

    public Exception getException() {
        return exception;
    }

    /**
     * Always null, as nothing sets it; Play services throws here for failed or unfinished tasks.
     */
    public Object getResult() {
        return result;
    }
}
