/*
 * Lets the user pick a reminder sound from the `sounds` group and hands each choice back to the
 * screen underneath it in the back stack. `onViewCreated` checks the child whose tag equals the
 * `sound` navigation argument, then listens for changes. An insets listener keeps the toolbar
 * below the status bar and the list above the bottom system bar. `onDestroyView` removes that
 * listener again.
 */
package i.am.com.affirmation.ui.fragment.menu.reminders.edit.sound

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BindingFragment
import com.google.android.gms.internal.auth.Z_2
import i.am.com.affirmation.databinding.FragmentSoundBinding
import navargs.SoundFragmentArgs

class SoundFragment : BindingFragment<FragmentSoundBinding>() {

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSoundBinding =
        FragmentSoundBinding::inflate

    override fun onDestroyView() {
        val root = binding.root
        try {
            // Detaches the listener installed in `onViewCreated`, because its lambda holds this
            // binding. This runs before `super.onDestroyView()`, and any exception is ignored.
            ViewCompat.setOnApplyWindowInsetsListener(root, null)
        } catch (e: Exception) {
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val soundBinding = binding
        val root = soundBinding.root
        try {
            // The listener reruns on every insets dispatch and sets absolute margins from the
            // current bars, so margins never stack up. For example, a 63 px status bar gives a
            // toolbar `topMargin` of 63. It returns `insets` unconsumed so child views still
            // receive them.
            ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
                val barsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                soundBinding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = barsInsets.top }
                soundBinding.sounds.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = barsInsets.bottom }
                insets
            }
        } catch (e: Throwable) {
            // Fallback margins when the insets listener can't be installed
            val toolbar = soundBinding.toolbar
            // When the listener cannot be installed, both margins come from `Z_2.b(1, 0f)` rather
            // than from the system bars.
            val topMargin = Z_2.b(1, 0f)
            val toolbarParams = toolbar.layoutParams as ViewGroup.MarginLayoutParams
            toolbarParams.topMargin = topMargin
            toolbar.layoutParams = toolbarParams
            val sounds = soundBinding.sounds
            val bottomMargin = Z_2.b(1, 0f)
            val soundsParams = sounds.layoutParams as ViewGroup.MarginLayoutParams
            soundsParams.bottomMargin = bottomMargin
            sounds.layoutParams = soundsParams
        }

        binding.toolbar.onBackClick = requireActivity().onBackPressedDispatcher::onBackPressed

        val args: SoundFragmentArgs by navArgs()
        val sounds = binding.sounds
        val savedSound = args.sound
        // Only the first child whose tag equals `args.sound` is checked. If no tag matches,
        // nothing is pre-selected.
        sounds.children.firstOrNull { it.tag == savedSound }?.id?.let {
            sounds.check(it)
        }

        // The value is stored under `"selected_sound"` in the previous back-stack entry's
        // `SavedStateHandle`, where that screen can read it after this one is popped. If there is
        // no previous entry, nothing is written.
        binding.sounds.changeListener = {
            findNavController().previousBackStackEntry?.savedStateHandle?.set("selected_sound", it)
        }
    }
}
