/*
 * Reads the subscription state from the feed presenter's preferences once the result is OK, and
 * sets the banner's visibility to match.
 */
package callbacks

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import i.am.com.affirmation.ui.fragment.affirmations.AffirmationsFragment

/**
 * Result of the subscription screen started from the feed (kind 11): after a purchase the feed's
 * banner slot goes away for a subscriber. The list itself is rebuilt by the feed's subscription
 * observer.
 */
class FragmentResultCallback(private val kind: Int, private val target: Any) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Cancelled or failed results leave the banner as it is.
        if (result.resultCode != Activity.RESULT_OK) return
        val fragment = target as AffirmationsFragment
        val subscribed = fragment.presenter.preferences.isActiveSubs
        // When either binding or adBanner is null, the chained safe calls make this assignment do
        // nothing.
        fragment.binding?.adBanner?.visibility = if (subscribed) View.GONE else View.VISIBLE
    }
}
