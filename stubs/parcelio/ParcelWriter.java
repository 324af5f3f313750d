package parcelio;

import android.os.Bundle;
import android.os.Parcel;

/**
 * Stand-in for Play services' safe-parcel writer (not served here). Each field starts with a header
 * int holding its number in the low 16 bits and its size in the high 16 bits; a size of 0xFFFF
 * means the size follows as its own int. Objects and variable-length fields take that long form and
 * get their size filled in when they finish.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(id | 0xFFFF0000);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    public static int beginObject(Parcel parcel, int id) {
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        // A null value writes no field at all, as the library's writer does when its writeIfNull
        // flag is false.
        if (value == null) {
            return;
        }
        int start = beginObject(parcel, id);
        parcel.writeString(value);
        finishObject(parcel, start);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        if (value == null) {
            return;
        }
        int start = beginObject(parcel, id);
        parcel.writeBundle(value);
        finishObject(parcel, start);
    }
}
