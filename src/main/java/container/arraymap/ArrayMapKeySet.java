/*
 * Set view of an ArrayMap's keys that stores nothing of its own. Every query, removal and clear
 * works directly on the map, and iteration uses ArrayMapIterator kind 0. add and addAll throw
 * UnsupportedOperationException.
 */
package container.arraymap;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;


public final class ArrayMapKeySet implements Set {
    public final ArrayMap map;

    public ArrayMapKeySet(ArrayMap map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return map.containsKey(element);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        // Relies on the map's short-circuiting key check, so an empty collection gives true.
        return map.containsAllKeys(elements);
    }

    @Override
    public final boolean equals(Object other) {
        // Follows the Set contract: the same instance is equal, and another Set is equal when the
        // sizes match and every one of its elements is a key here. A NullPointerException or
        // ClassCastException raised while comparing gives false instead of escaping.
        if (this != other) {
            if (other instanceof Set) {
                try {
                    return map.size() == ((Set) other).size() &&
                        containsAll((Collection) other);
                } catch (NullPointerException | ClassCastException ignored) {
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Set contract hash: the sum of key hashes, with a null key counting as 0, so it matches
        // any equal Set whatever the order.
        int result = 0;
        ArrayMap arr = map;

        for (int i = arr.size() - 1; i >= 0; i--) {
            Object key = arr.keyAt(i);
            result += (key == null) ? 0 : key.hashCode();
        }

        return result;
    }

    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ArrayMapIterator(map, 0);
    }

    @Override
    public final boolean remove(Object element) {
        ArrayMap arr = map;
        // A negative index means the key is absent, and the method returns false without changing
        // the map.
        int index = arr.indexOfKey(element);

        if (index >= 0) {
            arr.removeAt(index);
            return true;
        }

        return false;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        return map.removeAllKeys(elements);
    }

    @Override
    public final boolean retainAll(Collection elements) {
        ArrayMap arr = map;
        int length = arr.size();
        // Walks backwards so that removeAt, which shifts only later slots, never moves a key not
        // yet checked. For example, keys [a, b, c] retaining {a} drops c, then b, and returns
        // true.
        int index = length - 1;

        while (index >= 0) {
            if (!elements.contains(arr.keyAt(index)))
                arr.removeAt(index);

            --index;
        }

        return length != arr.size();
    }

    @Override
    public final int size() {
        return map.size();
    }

    @Override
    public final Object[] toArray() {
        ArrayMap arr = map;
        Object[] elements = new Object[arr.size()];

        for (int i = 0, len = elements.length; i < len; ++i)
            elements[i] = arr.keyAt(i);

        return elements;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        ArrayMap arr = map;
        Object[] result = array;

        // A too-small array is replaced by a new one of the same component type, sized to the map.
        if (array.length < arr.size())
            result = (Object[]) Array.newInstance(array.getClass().getComponentType(), arr.size());

        for (int i = 0, len = arr.size(); i < len; ++i)
            result[i] = arr.keyAt(i);

        // When the array has spare room, the slot right after the last key is set to null as the
        // Collection contract asks. For example, length 5 with 3 keys nulls slot 3 and leaves slot
        // 4 alone.
        if (result.length > arr.size())
            result[arr.size()] = null;

        return result;
    }
}
