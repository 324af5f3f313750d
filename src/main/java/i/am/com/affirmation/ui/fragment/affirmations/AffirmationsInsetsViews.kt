/*
 * Aliases the feed binding's views and supplies two callbacks that set the colour of the
 * system-bar icons. On each call a callback builds a WindowInsetsControllerCompat for the
 * activity's current window and writes one flag, so nothing is cached between calls. The
 * status-bar and navigation-bar callbacks are independent: each answers only for the background
 * behind its own bar.
 */
package i.am.com.affirmation.ui.fragment.affirmations

import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.LifecycleOwner
import i.am.com.affirmation.databinding.FragmentAffirmationsBinding

/*
 * The feed's views and bar callbacks as its insets listener names them: the top button, the
 * category flipper at the foot and the background image behind the pager.
 */

internal val FragmentAffirmationsBinding.tvTitle get() = subscriptionButton

internal val FragmentAffirmationsBinding.footerLayout get() = categoryFlipper

internal val FragmentAffirmationsBinding.backgroundViewPager get() = backgroundImage

/** The owner the bar watches live with: the feed's view. */
internal fun AffirmationsFragment.p(): LifecycleOwner = viewLifecycleOwner

/** Light status-bar icons go dark over a light background behind the status bar. */
internal class TopInsetListener(private val fragment: AffirmationsFragment) : (Boolean) -> Unit {
    override fun invoke(isLight: Boolean) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must only run while the feed is attached.
        val window = fragment.requireActivity().window
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = isLight
    }
}

/** Navigation-bar icons follow the background behind the navigation bar. */
internal class BottomInsetListener(private val fragment: AffirmationsFragment) : (Boolean) -> Unit {
    /**
     * Same steps as the top listener, but sets the navigation-bar flag.
     */
    override fun invoke(isLight: Boolean) {
        val window = fragment.requireActivity().window
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = isLight
    }
}
