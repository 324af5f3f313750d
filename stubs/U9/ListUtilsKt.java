package U9;

import java.util.ArrayList;
import java.util.Collection;

/** The Kotlin stdlib's Collection.toMutableList under its shrunk name. */
public final class ListUtilsKt {
    private ListUtilsKt() {
    }

    public static ArrayList toMutableList(Collection items) {
        return new ArrayList(items);
    }
}
