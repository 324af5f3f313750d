/*
 * Lifecycle observer that ties a new-intent listener's removal to the destroy of the owner it
 * observes.
 */
package removal

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.core.util.Consumer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Removes a new-intent listener from the activity when the view that added it is destroyed. */
class ListenerRemovalObserver(
    private val activity: ComponentActivity,
    private val listener: Consumer<Intent>,
    private val kind: Int,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // Removal matches by instance, so this must be the very consumer that was added.
        activity.removeOnNewIntentListener(listener)
        // It then unregisters itself from that owner.
        owner.lifecycle.removeObserver(this)
    }
}
