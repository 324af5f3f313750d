package U9;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Obfuscated alias of Kotlin's {@code IntArray.toList()}. */
public final class j_2 {
    private j_2() {
    }

    public static List X(int[] values) {
        return ArraysKt.toList(values);
    }
}
