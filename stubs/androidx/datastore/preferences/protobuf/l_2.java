package androidx.datastore.preferences.protobuf;

/** Obfuscated alias of DataStore's bundled protobuf writer: the encoded size of an unsigned varint. */
public final class l_2 {
    private l_2() {
    }

    public static int M(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
