package D5;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;

import com.google.api.client.util.Data;

/** Obfuscated alias of the HTTP client's {@link Data} helpers. */
public final class i_2 {
    private i_2() {
    }

    public static Type j(List<Type> context, Type type) {
        return Data.resolveWildcardTypeOrTypeVariable(context, type);
    }

    public static Object i(Type type, String value) {
        return Data.parsePrimitiveValue(type, value);
    }

    public static Collection<Object> f(Type type) {
        return Data.newCollectionInstance(type);
    }
}
