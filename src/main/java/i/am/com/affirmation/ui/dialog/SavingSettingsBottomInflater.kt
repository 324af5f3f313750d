/*
 * Inflates the saving-settings layout and binds its two required children in order: the animation
 * view first, then the message.
 */
package i.am.com.affirmation.ui.dialog

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import i.am.com.affirmation.databinding.DialogSavingSettingsBinding
import n4.a_2

internal object SavingSettingsBottomInflater : (LayoutInflater) -> DialogSavingSettingsBinding {
    override operator fun invoke(p0: LayoutInflater): DialogSavingSettingsBinding {
        val view = p0.inflate(2131558459, null, false)
        // Id of the required child view reported when it cannot be found.
        var missingId = 2131361915
        val animationView = a_2.j(view, 2131361915) as LottieAnimationView?
        if (animationView != null) {
            missingId = 2131362208
            // If the animation view is absent the message is never looked up, and missingId still
            // names the animation view.
            val message = a_2.j(view, 2131362208) as TextView?
            if (message != null) {
                // The root must be a FrameLayout; any other root type throws ClassCastException.
                return DialogSavingSettingsBinding(view as FrameLayout, animationView, message)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
