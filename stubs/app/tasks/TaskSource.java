package app.tasks;

/** Stand-in for a library task source that DispatchingCallable kind 0 fetches from. */
public interface TaskSource {
    Object fetch() throws Exception;
}
