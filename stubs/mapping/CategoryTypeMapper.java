package mapping;

import android.content.Context;
import android.util.TypedValue;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Obfuscated alias of two library calls the shrinker merged: the Kotlin stdlib's setOf(element) (a set
 * holding the one value) and Material's MaterialAttributes.resolveBoolean (a boolean theme attribute, or
 * the default when the theme lacks it).
 */
public final class CategoryTypeMapper {
    private CategoryTypeMapper() {
    }

    public static <T> Set<T> toCategoryTypes(T element) {
        return SetsKt.setOf(element);
    }

    public static boolean resolveBoolean(Context context, int attr, boolean defaultValue) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }
}
