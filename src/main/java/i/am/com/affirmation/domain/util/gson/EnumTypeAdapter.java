/*
 * Reads any value as null and writes only null. For a string or number token the value is read
 * through C(), or through x() and then w(); any exception, including the one thrown right after
 * each read, ends in null. Other tokens go through A().
 */
package i.am.com.affirmation.domain.util.gson;

import R6.a_2;
import R6.b_2;

import com.google.gson.k;
import com.google.gson.stream.JsonToken;

public final class EnumTypeAdapter<V extends Enum<V>, K> extends k {

    @Override public Object b(a_2 reader) {
        JsonToken token = reader.E();
        int find = token == JsonToken.STRING ? 1 : token == JsonToken.NUMBER ? 2 : 0;

        // the read value is consumed but never resolved to a constant
        switch (find) {
            case 1: {
                try {
                    reader.C();
                    throw new NullPointerException();
                } catch (Exception e) {
                    return null;
                }
            }
            case 2: {
                try {
                    // The throw that follows always reaches the catch, so w() is called as well.
                    reader.x();
                    throw new NullPointerException();
                } catch (Exception e) {
                    try {
                        reader.w();
                        throw new NullPointerException();
                    } catch (Exception exception) {
                        return null;
                    }
                }
            }
        }

        reader.A();
        return null;
    }

    /**
     * A null value is written through writer.r().
     */
    @Override public void c(b_2 writer, Object value) {
        if (value != null) {
            // writing a non-null constant is not supported
            throw new NullPointerException();
        } else writer.r();
    }
}
