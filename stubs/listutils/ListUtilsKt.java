package listutils;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Obfuscated alias of the Kotlin stdlib's {@code List.getOrNull(index)} (null outside the list), index first. */
public final class ListUtilsKt {
    private ListUtilsKt() {
    }

    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
