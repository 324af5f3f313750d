/*
 * Value holder for an affirmation row with id, parent id, text, position and an optional favorites
 * id. All fields are fixed after construction and take part in equals, hashCode and toString.
 */
package app.affirmation;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenAffirmationModel {
    /**
     * Nullable Long, unlike the other ids; equals and hashCode treat null as a value of its own.
     */
    public final Long favoritesId;
    public final long id;
    public final String message;
    public final long parentId;
    public final int position;

    public ScreenAffirmationModel(long id, long parentId, String message, int position, Long favoritesId) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.id = id;
        this.parentId = parentId;
        this.message = message;
        this.position = position;
        this.favoritesId = favoritesId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenAffirmationModel)) {
            return false;
        }
        ScreenAffirmationModel screenAffirmationModel = (ScreenAffirmationModel) obj;
        // Intrinsics.areEqual compares the favorites ids null-safely, so two models that both hold
        // null are equal, while null and 0L are not.
        return this.id == screenAffirmationModel.id && this.parentId == screenAffirmationModel.parentId && Intrinsics.areEqual(this.message, screenAffirmationModel.message) && this.position == screenAffirmationModel.position && Intrinsics.areEqual(this.favoritesId, screenAffirmationModel.favoritesId);
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        long parentId = this.parentId;
        // Fields are mixed in the order id, parentId, message, position, multiplying by 31 at each
        // step, so swapping the two ids generally changes the hash.
        int hash = ((((((int) (id ^ (id >>> 32))) * 31) + ((int) (parentId ^ (parentId >>> 32)))) * 31 + this.message.hashCode()) * 31 + this.position) * 31;
        Long favoritesId = this.favoritesId;
        // A null favoritesId adds 0, the same as a Long whose hash is 0 such as 0L; equals still
        // tells the two apart.
        return hash + (favoritesId == null ? 0 : favoritesId.hashCode());
    }

    @Override
    public final String toString() {
        long id = this.id;
        long parentId = this.parentId;
        String message = this.message;
        int position = this.position;
        Long favoritesId = this.favoritesId;
        StringBuilder builder = new StringBuilder("ScreenAffirmationModel(id=");
        builder.append(id);
        builder.append(", parentId=");
        builder.append(parentId);
        builder.append(", message=");
        builder.append(message);
        builder.append(", position=");
        builder.append(position);
        builder.append(", favoritesId=");
        builder.append(favoritesId);
        builder.append(")");
        return builder.toString();
    }
}
