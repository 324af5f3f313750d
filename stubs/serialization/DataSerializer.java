package serialization;

import androidx.work.Data;
import androidx.work.a_2;

/** Obfuscated alias of WorkManager's Data.toByteArray: serializing checks the data fits a work request. */
public final class DataSerializer {
    private DataSerializer() {
    }

    public static byte[] serialize(a_2 input) {
        return input.data.toByteArray();
    }
}
