package mappers;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Obfuscated alias of the Kotlin stdlib's setOf(element): a set holding the one value. */
public final class CategoryTypeMapper {
    private CategoryTypeMapper() {
    }

    public static <T> Set<T> map(T element) {
        return SetsKt.setOf(element);
    }
}
