/*
 * The adapter arrives only through attachAdapter, and onAdapterCreated takes no arguments, so an
 * implementation has to keep the adapter it was given.
 */
package adapterhost;

import base.AdapterCallback;

/**
 * A presenter that fills a list adapter: it is handed the adapter when the adapter is made, and
 * told when the adapter is attached to its list, which is when it loads the items.
 */
public interface PresenterLifecycle {
    void attachAdapter(AdapterCallback adapter);

    void onAdapterCreated();
}
