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

    public OwnAffirmationModel(String message, long id, long time, long parentId, Long favoritesId) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.id = id;
        this.time = time;
        this.parentId = parentId;
        this.favoritesId = favoritesId;
    }
}
