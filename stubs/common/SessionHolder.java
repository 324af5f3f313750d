package common;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Stand-in for the crash reporter's send continuation (not served here): sends nothing. */
public final class SessionHolder implements Callable {
    public SessionHolder(Object owner, int kind, Executor executor) {
    }

    @Override
    public Object call() {
        return null;
    }
}
