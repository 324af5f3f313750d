/*
 * Index cursor behind the ArrayMapKeySet iterator (kind 0) and the ArrayMapValues iterator (kind
 * 1). It records the size at construction and updates it only for its own removals.
 */
package container.arraymap;

import androidx.collection.ArraySet;
import kotlin.jvm.internal.markers.KMutableIterator;
import java.util.Iterator;
import java.util.NoSuchElementException;


/**
 * Walks keys (kind 0), values (kind 1) or ArraySet elements (kind 2) by index.
 */
public final class ArrayMapIterator implements Iterator, KMutableIterator {
    public boolean canRemove;
    public int index;
    public int size;
    public int kind;
    public Object owner;

    public ArrayMapIterator(int size) {
        this.size = size;
    }

    public ArrayMapIterator(ArraySet set) {
        this(set.size());
        kind = 2;
        owner = set;
    }

    public ArrayMapIterator(ArrayMap map, int kind) {
        this(map.size());
        this.kind = kind;

        // Both branches store the map, so a kind other than 0 or 1 here would make next and remove
        // cast it to ArraySet and fail.
        switch (kind) {
            case 0, 1 -> owner = map;
            default -> owner = map;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        if (!this.hasNext())
            throw new NoSuchElementException();

        Object obj;
        int original = this.index;

        switch (kind) {
            case 0 -> obj = ((ArrayMap) owner).keyAt(original);
            case 1 -> obj = ((ArrayMap) owner).valueAt(original);
            default -> obj = ((ArraySet) owner).valueAt(original);
        }

        // The index moves forward after the read, so it points one past the element just returned.
        this.index++;
        this.canRemove = true;
        return obj;
    }

    @Override
    public final void remove() {
        if (!this.canRemove)
            throw new IllegalStateException("Call next() before removing an element.");

        // Stepping back first targets the element last returned. With size 3 after one next, index
        // goes from 1 to 0, removeAt(0) runs and size drops to 2, so the following next reads the
        // element that shifted into slot 0.
        this.index--;

        switch (kind) {
            case 0, 1 -> ((ArrayMap) owner).removeAt(index);
            default -> ((ArraySet) owner).removeAt(index);
        }

        this.size--;
        // Cleared so a second remove without next throws.
        this.canRemove = false;
    }
}
