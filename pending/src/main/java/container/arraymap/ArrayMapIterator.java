package container.arraymap;

import java.util.Iterator;
import java.util.NoSuchElementException;

import container.arraymap.f_2;

/**
 * Walks keys (kind 0), values (kind 1) or f_2 elements (kind 2) by index.
 */
public final class ArrayMapIterator implements Iterator, ia.a_2 {
    public boolean canRemove;
    public int index;
    public int size;
    public int kind;
    public Object owner;

    public ArrayMapIterator(int size) {
        // size is a snapshot; only removals through this iterator keep it in step with the owner.
        this.size = size;
    }

    public ArrayMapIterator(f_2 set) {
        this(set.H);
        kind = 2;
        owner = set;
    }

    public ArrayMapIterator(ArrayMap map, int kind) {
        this(map.H);
        this.kind = kind;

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
            case 0 -> obj = ((ArrayMap) owner).f(original);
            case 1 -> obj = ((ArrayMap) owner).j(original);
            default -> obj = ((f_2) owner).G[original];
        }

        this.index++;
        this.canRemove = true;
        return obj;
    }

    @Override
    public final void remove() {
        if (!this.canRemove)
            throw new IllegalStateException("Call next() before removing an element.");

        // Steps back so the element that slides into the freed slot is returned next. canRemove
        // then blocks a second remove until next is called.
        this.index--;

        switch (kind) {
            case 0, 1 -> ((ArrayMap) owner).h(index);
            default -> ((f_2) owner).c(index);
        }

        this.size--;
        this.canRemove = false;
    }
}
