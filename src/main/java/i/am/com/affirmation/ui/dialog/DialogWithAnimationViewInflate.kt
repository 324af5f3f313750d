/*
 * Inflates the animation dialog layout without a parent. It returns the binding only when the
 * animation view, text view and button are all present, checked in that order.
 */
package i.am.com.affirmation.ui.dialog

import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import i.am.com.affirmation.R
import androidx.viewbinding.ViewBindings
import i.am.com.affirmation.databinding.DialogWithAnimationViewBinding

internal object DialogWithAnimationViewInflate: (LayoutInflater) -> DialogWithAnimationViewBinding {
    override fun invoke(inflater: LayoutInflater): DialogWithAnimationViewBinding {
        val view = inflater.inflate(R.layout.dialog_with_animation_view, null, false)
        // missingId is updated before each lookup, so whichever check fails first leaves its ID
        // for the error message below.
        var missingId = 2131361915
        val animationView = ViewBindings.findChildViewById<LottieAnimationView>(view, 2131361915)
        if (animationView != null) {
            missingId = 2131362305
            val textView = ViewBindings.findChildViewById<TextView>(view, 2131362305)
            if (textView != null) {
                missingId = 2131362382
                val button = ViewBindings.findChildViewById<Button>(view, 2131362382)
                if (button != null) {
                    // The root must be a ConstraintLayout, otherwise this cast throws
                    // ClassCastException.
                    return DialogWithAnimationViewBinding(view as ConstraintLayout, animationView, textView, button)
                }
            }
        }
        // Reached only on a missing view; the stored ID becomes its resource name in the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
