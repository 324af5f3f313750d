/*
 * An immutable row. The time and the message are set once, at construction.
 */
package entity;

import kotlin.jvm.internal.Intrinsics;

/** A row of own_affirmation: an affirmation the user wrote, with the time it was saved. */
public class OwnAffirmation {
    public final long time;
    public final long id;
    public final String message;

    public OwnAffirmation(long time, long id, String message) {
        // A null message throws here instead of being stored.
        Intrinsics.checkNotNullParameter(message, "message");
        this.time = time;
        this.id = id;
        this.message = message;
    }
}
