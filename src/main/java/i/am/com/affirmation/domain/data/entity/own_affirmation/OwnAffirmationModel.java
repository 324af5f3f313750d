/*
 * Holds one user-written affirmation with its id, time, parent and optional favorites row id. The
 * message is exposed twice, as message and text, and both point to the same string.
 */
package i.am.com.affirmation.domain.data.entity.own_affirmation;

import kotlin.jvm.internal.Intrinsics;

/**
 * A row of the OwnAffirmationModel view: an affirmation the user wrote, with favoritesId set
 * (the favorites row id) when the user also liked it, null otherwise.
 */
public final class OwnAffirmationModel {
    public final String message;
    public final long id;
    public final long time;
    public final long parentId;
    public final Long favoritesId;
    /** The message under the name the add-your-own screen and its dialog read it. */
    public final String text;

    public OwnAffirmationModel(String message, long id, long time, long parentId, Long favoritesId) {
        // A null message throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.text = message;
        this.id = id;
        this.time = time;
        this.parentId = parentId;
        this.favoritesId = favoritesId;
    }

    /** The favorites row id as the add-your-own steps read it (null when not liked). */
    public final Long getFavoriteId() {
        return favoritesId;
    }
}
