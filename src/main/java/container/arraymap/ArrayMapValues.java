/*
 * Collection view of an ArrayMap's values, backed by the map. Lookups go through
 * __restricted$indexOfValue, removals and clear change the map itself, and iteration uses
 * ArrayMapIterator kind 1. add and addAll throw UnsupportedOperationException, since values can't
 * be added without keys.
 */
package container.arraymap;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;


public final class ArrayMapValues implements Collection {
    public final ArrayMap map;

    public ArrayMapValues(ArrayMap map) {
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
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.__restricted$indexOfValue(element) >= 0;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        // Stops at the first value not found; an empty collection gives true.
        boolean result = true;
        Iterator it = elements.iterator();

        while (it.hasNext()) {
            if (!this.contains(it.next())) {
                result = false;
                break;
            }
        }

        return result;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ArrayMapIterator(this.map, 1);
    }

    @Override
    public final boolean remove(Object element) {
        ArrayMap arr = this.map;
        // Only the entry at the found index is removed, so other entries holding an equal value
        // stay.
        int index = arr.__restricted$indexOfValue(element);

        if (index >= 0) {
            arr.removeAt(index);
            return true;
        }

        return false;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        boolean changed = false;
        ArrayMap arr = this.map;
        int index = 0, size = arr.size();

        while (index < size) {
            if (elements.contains(arr.valueAt(index))) {
                arr.removeAt(index);
                changed = true;

                // Stepping back after removeAt makes the loop re-check the slot that the next
                // entry shifted into. For example, values [x, x, y] with {x} removes slot 0 twice
                // and keeps y, returning true.
                --index;
                --size;
            }

            ++index;
        }

        return changed;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        boolean changed = false;
        ArrayMap arr = this.map;
        int index = 0, size = arr.size();

        while (index < size) {
            if (!elements.contains(arr.valueAt(index))) {
                arr.removeAt(index);
                changed = true;

                // Same step-back as removeAll: the index and the loop bound shrink together with
                // the map, so no entry is skipped.
                --index;
                --size;
            }

            ++index;
        }

        return changed;
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final Object[] toArray() {
        ArrayMap arr = this.map;
        Object[] elements = new Object[arr.size()];
        int i = 0, len = elements.length;

        while (i < len) {
            elements[i] = arr.valueAt(i);
            ++i;
        }

        return elements;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        ArrayMap arr = this.map;
        Object[] result = array;

        // A too-small array is replaced by a new one of the same component type, sized to the map.
        if (array.length < arr.size())
            result = (Object[]) Array.newInstance(array.getClass().getComponentType(), arr.size());

        for (int i = 0, len = arr.size(); i < len; ++i)
            result[i] = arr.valueAt(i);

        // Spare room gets a null right after the last value, as the Collection contract asks.
        if (result.length > arr.size())
            result[arr.size()] = null;

        return result;
    }
}
