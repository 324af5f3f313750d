/*
 * Lifecycle observer that detaches a given layout listener from its view on destroy and then
 * unregisters itself, so neither keeps the other referenced.
 */
package layoutobserver

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Removes a layout listener from its view when the view's lifecycle ends. */
class LayoutListenerObserver(
    private val lifecycle: Lifecycle,
    private val view: View,
    private val listener: View.OnLayoutChangeListener,
    private val kind: Int,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        view.removeOnLayoutChangeListener(listener)
        // The lifecycle passed in must be the one this observer was added to.
        lifecycle.removeObserver(this)
    }
}
