package mapping;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Obfuscated alias of the Kotlin stdlib's setOf(element): a set holding the one value. */
public final class CategoryTypeMapper {
    private CategoryTypeMapper() {
    }

    public static <T> Set<T> toCategoryTypes(T element) {
        return SetsKt.setOf(element);
    }
}
