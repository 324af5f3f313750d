package p6;

import java.util.Map;

/**
 * Obfuscated alias of a JSON data encoder's configuration (Firebase encoders, not served here):
 * {@code a} object encoders and {@code b} value encoders by class, {@code c} the fallback encoder,
 * {@code d} whether null values are left out.
 */
public class d_2 {
    public final Map<Class<?>, e_2.Encoder> a;
    public final Map<Class<?>, e_2.Encoder> b;
    public final e_2.Encoder c;
    public final boolean d;

    public d_2(Map<Class<?>, e_2.Encoder> a, Map<Class<?>, e_2.Encoder> b, e_2.Encoder c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
