package coroutines;

/** Stand-in for a coroutine continuation that a merged task listener resumes (library-internal). */
public interface AwaitContinuation {
    boolean cancel(Throwable cause);

    void resumeWith(Object result);
}
