/*
 * Shows the user's own affirmations as a toolbar, a list with an empty-state hint, and an add
 * button, and sends user actions to AddYourOwnPresenter. The presenter drives the screen back
 * through setHintVisible and showEditDialog. initListeners sets up system-bar offsets, back
 * navigation, list padding and the add click. Edits from the dialog go back to the presenter's
 * onSaveOwnClick.
 */
package i.am.com.affirmation.ui.fragment.menu.add_your_own

import android.content.res.Resources
import android.support.v4.media.session.b_2
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import base.MvpFragment
import com.google.android.gms.internal.auth.Z_2
import i.am.com.affirmation.databinding.FragmentAddYourOwnBinding
import i.am.com.affirmation.domain.data.entity.own_affirmation.OwnAffirmationModel
import i.am.com.affirmation.domain.mvp.screen.menu.add_your_own.AddYourOwnPresenter
import i.am.com.affirmation.ui.dialog.ModeSwitchDialog
import i.am.com.affirmation.domain.mvp.screen.menu.add_your_own.AddYourOwnView
import kotlin.math.roundToInt

class AddYourOwnFragment : MvpFragment<FragmentAddYourOwnBinding, Any, AddYourOwnView>(),
    AddYourOwnView {
    override fun bindingInflater() = FragmentAddYourOwnBinding::inflate
    /**
     * Built on first access, so the fragment, its dialogs and the row click handlers all share
     * this one presenter.
     */
    override val presenter: AddYourOwnPresenter by lazy { AddYourOwnPresenter() }

    override fun initListeners() {
        with(binding) {
            try {
                // Offsets the toolbar and the button by the system bars
                ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
                    val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = systemBars.top }
                    button.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = systemBars.bottom }
                    // Returning the insets unchanged lets them keep dispatching to child views.
                    insets
                }
            } catch (e: Throwable) {
                // Fallback without insets: zero offsets
                val toolbarTopMargin = Z_2.b(1, 0f)
                toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = toolbarTopMargin }
                b_2.b(recyclerView, 0)
                // Applying 0 dp gives 0 px at any density, so the rounded margin is 0.
                val buttonBottomMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    0f,
                    Resources.getSystem().displayMetrics
                ).roundToInt()
                button.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = buttonBottomMargin }
            }
            // Back goes through the activity's dispatcher, so any registered back callbacks run
            // before the default back handling.
            toolbar.onBackClick = requireActivity().onBackPressedDispatcher::onBackPressed

            // Posting waits until layout, when button.height is measured; reading it here directly
            // could give 0.
            button.post {
                // Bottom padding equal to the button's height lets the last row scroll clear of
                // the button. The button's bottom margin is not added.
                recyclerView.updatePadding(bottom = button.height)
            }

            button.setOnClickListener {
                presenter.onAddNewOwnClick()
            }
        }
    }

    /**
     * Hint and list are exclusive: true shows the hint and hides the list, false does the reverse.
     */
    override fun setHintVisible(isVisible: Boolean) {
        binding.hintTextView.isVisible = isVisible
        binding.recyclerView.isVisible = !isVisible
    }

    /**
     * The item, which may be null, goes to the dialog unchanged as its pending record, and saving
     * calls the shared presenter.
     */
    override fun showEditDialog(item: OwnAffirmationModel?) {
        val dialog = ModeSwitchDialog(requireContext(), 0)
        dialog.listener = presenter::onSaveOwnClick
        dialog.pendingRecord = item
        dialog.show()
    }
}
