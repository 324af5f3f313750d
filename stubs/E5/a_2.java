package E5;

import com.google.api.client.util.escape.CharEscapers;

/** Obfuscated alias of the HTTP client's {@link CharEscapers#decodeUri}. */
public final class a_2 {
    private a_2() {
    }

    public static String a(String value) {
        return CharEscapers.decodeUri(value);
    }
}
