package collections;

import java.util.Collections;
import java.util.List;

/** Obfuscated alias of Kotlin's {@code listOf(element)}. */
public final class AffirmationsObservables {
    private AffirmationsObservables() {
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
