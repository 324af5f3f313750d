/*
 * Map over SimpleArrayMap whose key, value and entry views hold this map, so reads and removals
 * through them act on the same storage. ArrayMapKeySet passes its bulk checks and removals to
 * containsAllKeys and removeAllKeys. Both views iterate by index through ArrayMapIterator. Each
 * view is kept in its field, so repeated calls return the same instance.
 */
package container.arraymap;

import androidx.collection.SimpleArrayMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;


/**
 * A Map over SimpleArrayMap that creates each of its key, value and entry views on first request.
 */
public class ArrayMap extends SimpleArrayMap implements Map {
    public ArrayMapKeySet keySetView;
    public ArrayMapValues valuesView;
    public D5.c_2 entrySetView;

    public ArrayMap(int initialCapacity) {
        super(initialCapacity);
    }

    public ArrayMap(SimpleArrayMap map) {
        super(map);
    }

    /**
     * Stops at the first missing key; an empty collection gives true.
     */
    public final boolean containsAllKeys(Collection collection) {
        boolean result = true;
        Iterator it = collection.iterator();

        while (it.hasNext()) {
            if (!super.containsKey(it.next())) {
                result = false;
                break;
            }
        }

        return result;
    }

    /**
     * Reports a change by comparing sizes, so absent or repeated keys in the collection don't
     * count as changes.
     */
    public final boolean removeAllKeys(Collection collection) {
        int originalSize = this.size();
        Iterator it = collection.iterator();

        while (it.hasNext()) {
            super.remove(it.next());
        }

        return originalSize != this.size();
    }

    @Override
    public final void putAll(Map from) {
        // Reserves room for both maps at once so the put loop doesn't regrow. Keys already present
        // make this an overestimate: 3 entries plus 2 incoming with one shared reserves 5 but ends
        // at 4.
        this.ensureCapacity(this.size() + from.size());
        Iterator it = from.entrySet().iterator();

        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            this.put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final Set entrySet() {
        D5.c_2 result;

        if (this.entrySetView == null) {
            result = new D5.c_2(3, this);
            this.entrySetView = result;
        } else {
            result = this.entrySetView;
        }

        return (Set) result;
    }

    @Override
    public final Set keySet() {
        ArrayMapKeySet result;

        if (this.keySetView == null) {
            result = new ArrayMapKeySet(this);
            this.keySetView = result;
        } else {
            result = this.keySetView;
        }

        return result;
    }

    @Override
    public final Collection values() {
        ArrayMapValues result;

        if (valuesView == null) {
            result = new ArrayMapValues(this);
            this.valuesView = result;
        } else {
            result = this.valuesView;
        }

        return result;
    }
}
