package U9;

import java.util.Collection;

/** Obfuscated alias of Kotlin's {@code collectionSizeOrDefault(default)}. */
public final class m_2 {
    private m_2() {
    }

    public static int O(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
