package g5;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Stand-in for the shrinker's merged Parcelable creator under this name. The kind picks the media
 * metadata entry it reads back, in the order that entry's writeToParcel writes.
 */
public final class e_2 implements Parcelable.Creator {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 12:
                return new i1.a_2(parcel);
            case 13: {
                ArrayList segments = new ArrayList();
                parcel.readList(segments, i1.b_2.class.getClassLoader());
                return new i1.c_2(segments);
            }
            case 14: {
                long start = parcel.readLong();
                long end = parcel.readLong();
                return new i1.b_2(parcel.readInt(), start, end);
            }
            default:
                return new i1.d_2(parcel);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 12:
                return new i1.a_2[size];
            case 13:
                return new i1.c_2[size];
            case 14:
                return new i1.b_2[size];
            default:
                return new i1.d_2[size];
        }
    }
}
