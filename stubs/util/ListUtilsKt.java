package util;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The Kotlin stdlib's toList and getOrNull under the names merged classes give them. */
public final class ListUtilsKt {
    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
