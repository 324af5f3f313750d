package util;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The Kotlin stdlib's toList under the name a merged work-token store gives it. */
public final class ListUtilsKt {
    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }
}
