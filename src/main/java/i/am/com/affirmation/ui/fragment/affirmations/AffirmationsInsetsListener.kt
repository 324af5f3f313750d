/*
 * Keeps the affirmations screen clear of the system bars by reacting to window insets. Each
 * dispatch converts the top and bottom system-bar insets and compares them with the values held in
 * the shared `lastTopInset` and `lastBottomInset` holders. Only when either value differs does it
 * move the title and footer margins and start padding animations on the background pager. The
 * animator holders are shared with the caller, so a new animation for an edge first cancels the
 * one still running for that edge.
 */
package i.am.com.affirmation.ui.fragment.affirmations

import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBinding
import animation.PaddingAnimations
import animators.InsetsAnimator
import com.google.android.gms.internal.auth.Z_2
import databinding.AffirmationsFragmentBinding
import kotlin.jvm.internal.Ref
import padding.PaddingEdge
import padding.PaddingState
import units.Dimensions

class AffirmationsInsetsListener(
    private val binding: ViewBinding,
    private val lastTopInset: Ref.IntRef,
    private val lastBottomInset: Ref.IntRef,
    private val topInsetAnimator: Ref.ObjectRef<InsetsAnimator?>,
    private val fragment: AffirmationsFragment,
    private val bottomInsetAnimator: Ref.ObjectRef<InsetsAnimator?>
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Horizontal insets are converted as well but not used.
        Dimensions.fromPxExact(1, systemBarInsets.left)
        val topDp = Dimensions.fromPx(1, systemBarInsets.top)
        Dimensions.fromPxExact(1, systemBarInsets.right)
        val bottomDp = Dimensions.fromPx(1, systemBarInsets.bottom)

        (binding as AffirmationsFragmentBinding).apply {
            // Repeated dispatches with the same insets do no layout work; the first dispatch acts
            // only if the holders start at a value unlike the converted insets.
            if (lastTopInset.element != topDp || lastBottomInset.element != bottomDp) {
                // The title margin is the top inset plus 8 passed through `Z_2.b`, and the footer
                // margin is the bottom inset plus 10, so a top of 24 gives `Z_2.b(1, 32)`.
                val titleMargin = Z_2.b(1, topDp + 8)
                tvTitle.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = titleMargin }
                val footerMargin = Z_2.b(1, bottomDp + 10)
                footerLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = footerMargin }

                // Each edge has its own check, so a change on one edge animates only that edge;
                // the top animation runs from API M and the bottom one from API O_MR1.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && lastTopInset.element != topDp) {
                    // Cancels the running animator before replacing it, so two animations never
                    // drive the pager's padding at once.
                    topInsetAnimator.element?.cancel()
                    topInsetAnimator.element = PaddingAnimations.forView(backgroundViewPager, fragment.p())
                        .animatePadding(
                            fragment.p(),
                            PaddingState(0, Z_2.b(1, topDp), PaddingEdge(48)),
                            TopInsetListener(fragment)
                        )
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 && lastBottomInset.element != bottomDp) {
                    bottomInsetAnimator.element?.cancel()
                    bottomInsetAnimator.element = PaddingAnimations.forView(backgroundViewPager, fragment.p())
                        .animatePadding(
                            fragment.p(),
                            PaddingState(0, Z_2.b(1, bottomDp), PaddingEdge(Gravity.BOTTOM)),
                            BottomInsetListener(fragment)
                        )
                }

                // Both values are stored only after both checks. Storing the top earlier would
                // make the bottom check compare against a value that is already new.
                lastTopInset.element = topDp
                lastBottomInset.element = bottomDp
            }
        }

        // Lets the view run its default inset handling and returns that result, with the insets
        // themselves left unconsumed here.
        return ViewCompat.onApplyWindowInsets(view, insets)
    }
}
