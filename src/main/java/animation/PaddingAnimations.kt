/*
 * Builds one background luminance source per image and lifecycle owner, then lets each system bar
 * start its own watch over its own sample area.
 */
package animation

import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import animators.InsetsAnimator
import area.SampleArea
import luminance.BackgroundLuminance

/**
 * The feed insets listener's view of [BackgroundLuminance]: watches whether the background is
 * light in the band behind a system bar and tells the bar's listener.
 */
class PaddingAnimations private constructor(private val luminance: BackgroundLuminance) {
    /**
     * Every call starts a separate subscription, and the returned InsetsAnimator is the only
     * handle that disposes it.
     */
    fun animatePadding(owner: LifecycleOwner, area: SampleArea, onChange: (Boolean) -> Unit) =
        InsetsAnimator(luminance.observeArea(owner, area, onChange))

    companion object {
        fun forView(image: ImageView, owner: LifecycleOwner) = PaddingAnimations(BackgroundLuminance.of(image, owner))
    }
}
