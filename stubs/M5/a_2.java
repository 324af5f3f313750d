package M5;

/** Obfuscated alias of the Kotlin stdlib's {@code Float.roundToInt()}: {@code M} rounds half up to an int. */
public final class a_2 {
    private a_2() {
    }

    public static int M(float value) {
        if (Float.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN value.");
        return Math.round(value);
    }

    // Aliases of the HTTP client's Types helpers, as the form parser calls them.
    public static boolean A(java.lang.reflect.Type type) {
        return com.google.api.client.util.Types.isArray(type);
    }

    public static java.lang.reflect.Type s(java.lang.reflect.Type type) {
        return com.google.api.client.util.Types.getArrayComponentType(type);
    }

    public static Class<?> w(java.util.List<java.lang.reflect.Type> context, java.lang.reflect.Type type) {
        return com.google.api.client.util.Types.getRawArrayComponentType(context, type);
    }

    public static boolean B(Class<?> first, Class<?> second) {
        return com.google.api.client.util.Types.isAssignableToOrFrom(first, second);
    }

    public static java.lang.reflect.Type r(java.lang.reflect.Type type, Class<?> superClass, int position) {
        java.lang.reflect.ParameterizedType parameterized =
                com.google.api.client.util.Types.getSuperParameterizedType(type, superClass);
        if (parameterized == null) {
            return null;
        }
        java.lang.reflect.Type argument = parameterized.getActualTypeArguments()[position];
        if (argument instanceof java.lang.reflect.TypeVariable) {
            java.lang.reflect.Type resolved = com.google.api.client.util.Types.resolveTypeVariable(
                    java.util.Collections.singletonList(type), (java.lang.reflect.TypeVariable<?>) argument);
            if (resolved != null) {
                return resolved;
            }
        }
        return argument;
    }
}
