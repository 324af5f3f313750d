/*
 * Lifecycle observer that unregisters one activity-result launcher when the owner it was added to
 * is destroyed.
 */
package observers

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Unregisters an activity-result launcher when its owner is destroyed; the kind picks the owner
 * (3 = the menu fragment).
 */
class LauncherObserver(private val kind: Int, private val launcher: ActivityResultLauncher<*>) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // Detaches from the owner passed in, so it needs no lifecycle reference of its own.
        owner.lifecycle.removeObserver(this)
        launcher.unregister()
    }
}
