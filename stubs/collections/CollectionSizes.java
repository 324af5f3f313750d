package collections;

import java.util.Collection;

/** Obfuscated alias of Kotlin's {@code collectionSizeOrDefault} (as the feed's button animator names it). */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
