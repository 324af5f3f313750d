package collectionutils;

import java.util.ArrayList;
import java.util.Collection;

/** The Kotlin stdlib's Collection.toMutableList under the name the list screens give it. */
public final class ListUtilsKt {
    private ListUtilsKt() {
    }

    public static ArrayList toMutableList(Collection items) {
        return new ArrayList(items);
    }
}
