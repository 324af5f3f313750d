package container.arraymap;

import androidx.collection.ArrayMap;

/** androidx.collection.ArrayMap under the name a merged messaging class uses. */
public final class CompactMap extends ArrayMap<Object, Object> {
    public CompactMap(int capacity) {
        super(capacity);
    }
}
