package app.analytics.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads back what the analytics models write with {@link parcelio.ParcelWriter}: kind 2 builds
 * {@link EventParams}, kind 4 {@link TimedMessage}. Fields it does not know are skipped.
 */
public final class ModelCreator implements Parcelable.Creator {
    public final int kind;

    public ModelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * A header's high 16 bits give the field size, unless they are all ones, when the next int
     * does.
     */
    private static int fieldSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : (header >>> 16);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int header = parcel.readInt();
        int end = parcel.dataPosition() + fieldSize(parcel, header);
        Bundle bundle = null;
        String message = null;
        long time = 0L;
        int id = 0;
        while (parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            int size = fieldSize(parcel, fieldHeader);
            int fieldEnd = parcel.dataPosition() + size;
            int field = fieldHeader & 0xFFFF;
            if (kind == 2 && field == 2) {
                bundle = parcel.readBundle(ModelCreator.class.getClassLoader());
            } else if (kind == 4 && field == 1) {
                message = parcel.readString();
            } else if (kind == 4 && field == 2) {
                time = parcel.readLong();
            } else if (kind == 4 && field == 3) {
                id = parcel.readInt();
            }
            parcel.setDataPosition(fieldEnd);
        }
        parcel.setDataPosition(end);
        // Any kind but 2 yields a TimedMessage.
        return kind == 2 ? new EventParams(bundle) : new TimedMessage(id, time, message);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 2 ? new EventParams[size] : new TimedMessage[size];
    }
}
