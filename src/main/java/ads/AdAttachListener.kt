/*
 * Pauses the banner on every detach and resumes it on every attach except the first, which only
 * clears the shared isInitial flag.
 */
package ads

import android.view.View
import com.google.android.gms.ads.AdView
import kotlin.jvm.internal.Ref

/**
 * Keeps a row's banner running only while it is on screen: it resumes on a later attach (the
 * bind already resumed it when the row was bound before attaching) and pauses on detach.
 */
class AdAttachListener(
    private val isInitial: Ref.BooleanRef,
    private val kind: Int,
    private val adView: AdView,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        // isInitial is a shared reference, so clearing it here is seen by whoever created it, and
        // every later attach resumes the banner.
        if (isInitial.element) isInitial.element = false else adView.resume()
    }

    override fun onViewDetachedFromWindow(v: View) {
        adView.pause()
    }
}
