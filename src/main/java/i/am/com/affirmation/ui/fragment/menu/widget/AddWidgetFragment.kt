/*
 * Hosts the add-widgets screen; its binding comes from AddWidgetBindingInflater. onViewCreated
 * pushes the toolbar below the system bars and wires its back action. onDestroyView removes the
 * insets listener before handing teardown to the base class.
 */
package i.am.com.affirmation.ui.fragment.menu.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import base.BindingFragment
import com.google.android.gms.internal.auth.Z_2
import i.am.com.affirmation.databinding.FragmentAddWidgetsBinding

class AddWidgetFragment : BindingFragment<FragmentAddWidgetsBinding>() {

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddWidgetsBinding {
        return AddWidgetBindingInflater
    }

    override fun onDestroyView() {
        val root = binding.root
        // Detaches the insets listener; failures are ignored
        try {
            ViewCompat.setOnApplyWindowInsetsListener(root, null)
        } catch (e: Exception) {
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val insetsBinding = binding
        val root = insetsBinding.root
        try {
            // On each insets pass, the toolbar's top margin becomes the system-bar top inset, so a
            // 24 px status bar gives a 24 px margin. The insets are returned unconsumed, so child
            // views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                insetsBinding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = systemBars.top
                }
                insets
            }
        } catch (e: Throwable) {
            // Fixed margin when the insets listener cannot be set
            val top = Z_2.b(1, 0)
            insetsBinding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = top
            }
        }

        // Back taps on the toolbar go through the activity's back dispatcher, so registered back
        // callbacks run just as they do for the system back action.
        binding.toolbar.onBackClick = requireActivity().onBackPressedDispatcher::onBackPressed
    }
}
