/*
 * Iterator over the map's entries that returns itself from next, so the one object serves as the
 * current Map.Entry. Its accessors read and write the map at index and work only between next and
 * remove; otherwise they throw IllegalStateException. An entry kept while iteration moves on shows
 * whatever position the iterator holds now.
 */
package container.arraymap;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class ArrayMapEntryIterator implements Iterator, Map.Entry {
    public final ArrayMap map;
    /**
     * Holds the last index, not a count: a 3-entry map starts at 2, and hasNext turns false once
     * index reaches it.
     */
    public int remaining;
    public int index;
    public boolean entryValid;

    public ArrayMapEntryIterator(ArrayMap map) {
        this.map = map;
        this.remaining = map.size() - 1;
        // Starts before the first entry so the first next lands on index 0.
        this.index = -1;
    }

    @Override
    public final boolean equals(Object other) {
        if (!this.entryValid)
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");

        if (!(other instanceof Map.Entry))
            return false;

        Map.Entry entry = (Map.Entry) other;

        // Follows the Map.Entry equality rule, comparing key and value at the current index
        // null-safely.
        boolean eq = Intrinsics.areEqual(entry.getKey(), this.map.keyAt(this.index)) &&
            Intrinsics.areEqual(entry.getValue(), this.map.valueAt(this.index));

        return eq;
    }

    @Override
    public final Object getKey() {
        if (!this.entryValid)
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");

        return this.map.keyAt(this.index);
    }

    @Override
    public final Object getValue() {
        if (!this.entryValid)
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");

        return this.map.valueAt(this.index);
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.remaining;
    }

    @Override
    public final int hashCode() {
        if (!this.entryValid)
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");

        Object key = this.map.keyAt(this.index);
        Object value = this.map.valueAt(this.index);
        // Map.Entry hash rule: key hash XOR value hash, with null counting as 0.
        int result = (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());

        return result;
    }

    @Override
    public final Object next() {
        if (!this.hasNext())
            throw new NoSuchElementException();

        this.index++;
        this.entryValid = true;
        return this;
    }

    @Override
    public final void remove() {
        if (!this.entryValid)
            throw new IllegalStateException();

        // removeAt shifts later entries down one slot, so stepping index and remaining back makes
        // next return the entry that moved into this slot. For example, removing index 1 of 3
        // leaves index 0 and remaining 1, and next returns the old third entry at index 1.
        this.map.removeAt(this.index);
        this.index--;
        this.remaining--;
        // Clearing the flag blocks a second remove and every accessor until next runs again.
        this.entryValid = false;
    }

    @Override
    public final Object setValue(Object newValue) {
        if (!this.entryValid)
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");

        return this.map.setValueAt(this.index, newValue);
    }

    @Override
    public final String toString() {
        return this.getKey() + "=" + this.getValue();
    }
}
