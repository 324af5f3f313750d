package container.arraymap;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import container.arraymap.i_2;

/**
 * A live view of the map's keys. Clear and removals write through, and adding throws
 * UnsupportedOperationException.
 */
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
        return map.containsAllKeys(elements);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Set) {
                try {
                    // Sets are equal when they are the same size and every element is a key. A
                    // NullPointerException or ClassCastException during the checks counts as
                    // unequal.
                    return map.H == ((Set) other).size() &&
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
        // The sum of key hashes, with null as 0, as Set.hashCode specifies, so equal sets hash
        // alike.
        int result = 0;
        i_2 arr = map;

        for (int i = arr.H - 1; i >= 0; i--) {
            Object key = arr.f(i);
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
        i_2 arr = map;
        // A negative index means the key is absent, so nothing is removed.
        int index = arr.d(element);

        if (index >= 0) {
            arr.h(index);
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
        i_2 arr = map;
        int length = arr.H;
        int index = length - 1;

        // Walks from the end so that removing an index does not shift keys still to be checked.
        while (index >= 0) {
            if (!elements.contains(arr.f(index)))
                arr.h(index);

            --index;
        }

        // Reports a change only if the size shrank.
        return length != arr.H;
    }

    @Override
    public final int size() {
        return map.H;
    }

    @Override
    public final Object[] toArray() {
        i_2 arr = map;
        Object[] elements = new Object[arr.H];

        for (int i = 0, len = elements.length; i < len; ++i)
            elements[i] = arr.f(i);

        return elements;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        i_2 arr = map;
        Object[] result = array;

        // An array that is too short is replaced by a new one of the same component type and exact
        // size.
        if (array.length < arr.H)
            result = (Object[]) Array.newInstance(array.getClass().getComponentType(), arr.H);

        for (int i = 0, len = arr.H; i < len; ++i)
            result[i] = arr.f(i);

        // When the caller's array has room to spare, null marks the end, as Collection.toArray
        // specifies.
        if (result.length > arr.H)
            result[arr.H] = null;

        return result;
    }
}
