package m3;

import com.google.android.datatransport.Priority;

/** Stand-in for an event of the event transport runtime (not served here): a value. */
public final class a_2 {
    public final Object payload;
    public final Priority priority;
    public final Object context;

    public a_2(Object payload, Priority priority, Object context) {
        this.payload = payload;
        this.priority = priority;
        this.context = context;
    }
}
