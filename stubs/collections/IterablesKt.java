package collections;

/** Obfuscated alias of Kotlin's {@code collectionSizeOrDefault}, under the name of its file facade. */
public final class IterablesKt {
    private IterablesKt() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionUtils.collectionSizeOrDefault(iterable, defaultSize);
    }
}
