package D5;

import java.util.AbstractSet;
import java.util.Iterator;

import container.arraymap.ArrayMap;
import container.arraymap.ArrayMapEntryIterator;

/**
 * Stand-in for the shrinker's merged collection view under this name; kind 3 is the live entry
 * set of an ArrayMap, iterated by ArrayMapEntryIterator.
 */
public final class c_2 extends AbstractSet {
    public final int kind;
    public final Object owner;

    public c_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Iterator iterator() {
        return new ArrayMapEntryIterator((ArrayMap) owner);
    }

    @Override
    public int size() {
        return ((ArrayMap) owner).size();
    }
}
