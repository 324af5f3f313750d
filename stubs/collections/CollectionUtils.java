package collections;

import java.util.Collection;

/** Obfuscated alias of Kotlin's {@code collectionSizeOrDefault}. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
