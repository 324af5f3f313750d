/*
 * Shows an optional animation, a message and one button, all set from the public fields before
 * creation. Clicking the button closes the dialog and then runs onButtonClick.
 */
package i.am.com.affirmation.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import base.BaseDialog
import i.am.com.affirmation.databinding.DialogWithAnimationViewBinding
import i.am.com.affirmation.R

class DialogWithAnimationView(context: Context) : BaseDialog(context) {

    /**
     * These fields are read in onCreate, so they must be set before the dialog is created.
     */
    var onButtonClick: (() -> Unit)? = null

    /** The action the shared click listener's dismiss role (kind 4) runs after closing this dialog. */
    @JvmField var onDismissAction: ga.a_2? = null
    var animationRes: Int? = null
    var message: String? = null
    var buttonText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = binding<DialogWithAnimationViewBinding>()

        // Without animationRes the animation view is hidden and the message gets the d4 dimension,
        // in pixels, as its top margin. With an animation the top margin is 0.
        binding.animationView.visibility = if (animationRes == null) View.GONE else View.VISIBLE
        animationRes?.let(binding.animationView::setAnimation)

        binding.message.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            this.topMargin = if (animationRes == null) context.resources.getDimensionPixelSize(R.dimen.d4) else 0
        }
        binding.message.text = message

        binding.continueButton.text = buttonText
        // dismiss runs before the callback, so the callback sees the dialog already closed. A null
        // callback just closes it.
        binding.continueButton.setOnClickListener(View.OnClickListener {
            dismiss()
            onButtonClick?.invoke()
        })
    }

    override val inflateRef: (layoutInflater: LayoutInflater) -> DialogWithAnimationViewBinding get() = DialogWithAnimationViewInflate
}
