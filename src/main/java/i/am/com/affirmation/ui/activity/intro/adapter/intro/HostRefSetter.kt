/*
 * Replaces the adapter's hostRef with a new weak reference, clearing the old one first.
 */
package i.am.com.affirmation.ui.activity.intro.adapter.intro

import java.lang.ref.WeakReference

class HostRefSetter(private val host: IntroAdapter) : (WeakReference<*>) -> Unit {
    override fun invoke(weakReference: WeakReference<*>) {
        host.hostRef?.clear()
        host.hostRef = weakReference
    }
}
