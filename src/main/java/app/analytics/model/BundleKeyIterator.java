/*
 * Wraps a Bundle's key-set iterator, passing hasNext and next straight through with each key cast
 * to String, and refusing removal.
 */
package app.analytics.model;

import java.util.Iterator;

public final class BundleKeyIterator implements Iterator {
	public Iterator keyIterator;

	@Override
	public final boolean hasNext() {
		return keyIterator.hasNext();
	}

	@Override
	public final Object next() {
		return (String) keyIterator.next();
	}

	@Override
	public final void remove() {
		throw new UnsupportedOperationException("Remove not supported");
	}
}
