/*
 * Banner callbacks for one bound ad row, holding the row's binding and its position and entry in
 * the adapter's list.
 */
package listeners

import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import i.am.com.affirmation.databinding.ItemAffirmationAdBinding
import i.am.com.affirmation.ui.fragment.affirmations.adapter.AffirmationsAdapter
import items.AdItem

/**
 * An ad row's banner load: a loaded banner replaces the progress indicator; a failed one takes
 * its row out of the feed.
 */
class AdLoadListener(
    private val adapter: AffirmationsAdapter,
    private val position: Int,
    private val item: AdItem,
    private val binding: ItemAffirmationAdBinding,
) : AdListener() {
    override fun onAdLoaded() {
        binding.indicator.visibility = View.GONE
        binding.adView.visibility = View.VISIBLE
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        // The position was captured at bind time; removal happens only while an AdItem still sits
        // there, and a position now past the end gives null and no change.
        if (adapter.items.getOrNull(position) === item) {
            adapter.items.removeAt(position)
            // Only the removal is announced, so the other rows keep their views.
            adapter.notifyItemRemoved(position)
        }
    }
}
