package app.trace;

/**
 * Implementations take a stack trace and return the filtered array in its place.
 */
public interface StackTraceFilter {

    /**
     * Filters the given stack trace.
     */
    StackTraceElement[] filter(StackTraceElement[] stackTrace);
}
