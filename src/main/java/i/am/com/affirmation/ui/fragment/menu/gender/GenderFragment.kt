/*
 * Runs the gender selection screen as an MVP fragment with a lazily built presenter. initListeners
 * fits the toolbar to window insets, or to a fixed margin if that fails. It also registers a back
 * callback bound to the view lifecycle and listens for selection changes in the chip group.
 */
package i.am.com.affirmation.ui.fragment.menu.gender

import android.view.ViewGroup
import androidx.core.view.ViewCompat
import base.MvpFragment
import affirmation.callbacks.ScreenCallback
import com.google.android.gms.internal.auth.Z_2
import dispatch.CheckedStateListener
import i.am.com.affirmation.databinding.FragmentGenderBinding
import i.am.com.affirmation.domain.mvp.screen.menu.gender.GenderPresenter
import toolbarinsets.ToolbarInsetsListener

class GenderFragment : MvpFragment<FragmentGenderBinding, GenderPresenter, ScreenCallback>(),
    ScreenCallback {

    override fun bindingInflater() = FragmentGenderBinding::inflate

    override val presenter by lazy { GenderPresenter() }

    override fun initListeners() = with(binding) {
        // If this throws, only the toolbar's top margin is set, because this screen has no list
        // padding to adjust.
        try {
            ViewCompat.setOnApplyWindowInsetsListener(root, ToolbarInsetsListener(this, 1))
        } catch (e: Throwable) {
            // Fall back to a fixed offset when the insets listener cannot be set
            val topMargin = Z_2.b(1, 0f)
            val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = topMargin
            toolbar.layoutParams = params
        }
        // The click is handled later, after the callback below is registered, so while that
        // callback is enabled it sees toolbar back presses too.
        toolbar.onBackClick = requireActivity().onBackPressedDispatcher::onBackPressed
        // With viewLifecycleOwner, the callback is removed automatically when the fragment's view
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            GenderBackCallback(this@GenderFragment)
        )
        chipGroup.setOnCheckedStateChangeListener(
            CheckedStateListener(24, this@GenderFragment)
        )
    }
}
