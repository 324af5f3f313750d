/*
 * Handles each new list of pager items: the presenter always receives them, and only the first
 * call, tracked through the shared isFirst ref, picks a hint. If the swipe hint preference is on
 * and a fragment is attached, the Lottie hint is configured, the root layout's clickable children
 * are made unclickable and collected, and a ViewsRevealCallback holding them is registered on the
 * pager; otherwise the presenter shows the like hint.
 */
package i.am.com.affirmation.domain.mvp.screen.affirmations

import android.view.View
import android.view.ViewGroup
import app.affirmation.callbacks.ViewsRevealCallback
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import i.am.com.affirmation.R
import i.am.com.affirmation.ui.fragment.affirmations.AffirmationsFragment
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import items.ListItem

internal class AffirmationsPresenterOnAdapterCreated3(
    private val presenter: AffirmationsPresenter,
    private val isFirst: Ref.BooleanRef
) : Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(affirmationsPager: Any) {
        presenter.updateAffirmations(affirmationsPager as List<ListItem>)
        if (isFirst.element) {
            // Cleared before any hint work so later emissions only update the items.
            isFirst.element = false
            val isShowH = presenter.preferences.preferences.getBoolean("is_show_hint_swipe", true)
            if (isShowH) {
                val view = presenter.view
                // Without an attached view no hint is shown, and since isFirst is already false it
                // is not retried.
                if (view != null) {
                    val fragment = view as AffirmationsFragment
                    val hintBinding = fragment.swipeHintBinding
                    val lottieDrawable: LottieAnimationView = hintBinding.lottieView
                    lottieDrawable.setAnimation(R.raw.lottie_affirmation_pager_swipe)
                    lottieDrawable.setFocusable(false)
                    lottieDrawable.setClickable(false)
                    lottieDrawable.setSpeed(1.5f)
                    lottieDrawable.setRepeatCount(LottieDrawable.INFINITE)
                    val views: ArrayList<View> = ArrayList<View>()
                    val rootPagerLayout: ViewGroup = fragment.binding.root
                    for (i in 0 until rootPagerLayout.getChildCount()) {
                        // Only children that were clickable are collected, so the callback's list
                        // covers just the views this hint disabled.
                        val child = rootPagerLayout.getChildAt(i) ?: throw IndexOutOfBoundsException()
                        if (child.isClickable) {
                            child.setClickable(false)
                            views.add(child)
                        }
                    }
                    val callback = ViewsRevealCallback(hintBinding, fragment, views)
                    // Add the hint callback to the pager's callbacks
                    fragment.binding.viewPager.registerOnPageChangeCallback(callback)
                    lottieDrawable.setVisibility(View.VISIBLE)
                    lottieDrawable.c()
                }
            } else {
                presenter.showLikeHint()
            }
        }
    }
}
