/*
 * Handles window inset changes on the practice screen. It reads the system-bar insets and sets
 * btnNext's top margin from the top inset plus 8 and btnPrev's bottom margin from the bottom inset
 * plus 28, passing each through Z_2.b. On API 27+, when the bottom inset differs from the last one
 * seen, it tweens emptyStub. lastImeBottom and imeAnimator are Ref holders, so the last inset and
 * the running tween are kept outside this listener and persist across calls. The insets are passed
 * on, unconsumed, to the view's default handling.
 */
package i.am.com.affirmation.ui.fragment.practice

import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import io.reactivex.disposables.Disposable
import animspec.Duration
import animspec.IntTween
import com.google.android.gms.internal.auth.Z_2
import i.am.com.affirmation.databinding.FragmentPracticeBinding
import dimens.Dimensions
import kotlin.jvm.internal.Ref
import viewanim.ViewAnimations

/**
 * binding must be a FragmentPracticeBinding, because onApplyWindowInsets casts it without a check
 * and throws ClassCastException otherwise.
 */
class PracticeInsetsListener(
    val binding: ViewBinding,
    val lastImeBottom: Ref.IntRef,
    val imeAnimator: Ref.ObjectRef<Disposable?>,
    val fragment: PracticeFragment
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        Dimensions.fromPixels(1, systemInsets.left)
        val top = Dimensions.fromPixelsRounded(1, systemInsets.top)
        Dimensions.fromPixels(1, systemInsets.right)
        val bottom = Dimensions.fromPixelsRounded(1, systemInsets.bottom)

        with(binding as FragmentPracticeBinding) {
            // For example, a rounded top inset of 24 gives Z_2.b(1, 32) as btnNext's top margin.
            val topMarginPx = Z_2.b(1, top + 8)
            btnNext.layoutParams = (btnNext.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = topMarginPx
            }
            val bottomMarginPx = Z_2.b(1, bottom + 28)
            btnPrev.layoutParams = (btnPrev.layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = bottomMarginPx
            }

            // On API 27+ a changed bottom inset is animated instead of applied at once
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 && lastImeBottom.element != bottom) {
                // Cancel the previous tween first so two animations never drive emptyStub at
                // once.
                imeAnimator.element?.dispose()

                imeAnimator.element =
                    ViewAnimations.of(emptyStub, fragment.viewLifecycleOwner)
                        .start(fragment.viewLifecycleOwner, IntTween(0, bottom, Duration(80))) {
                            // When the tween started on emptyStub runs, this callback re-applies
                            // the fragment's play-button and progress-bar padding.
                            fragment.setPlayButtonPadding()
                            fragment.setProgressBarTopPadding()
                        }
            }

            // This is stored on every call, including below API 27, so only a real change
            // animates: a bottom inset of 0 then 48 animates once, and a repeated 48 does not.
            lastImeBottom.element = bottom
        }

        return ViewCompat.onApplyWindowInsets(v, insets)
    }

}
