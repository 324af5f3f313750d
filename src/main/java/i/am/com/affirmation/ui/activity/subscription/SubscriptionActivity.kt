/*
 * Shows a subscription screen in MVP style, with a lazily built SubscriptionPresenter backed by
 * GoogleBilling. On creation the screen suppresses the system open transition and handles insets.
 * It then reveals its root with a circular reveal on the first layout and sets a canceled default
 * result. Leaving through the close button or setResultCanceled ends in exitAnimation. Both exits
 * use a reveal setting read from the intent extra "REVEAL_ANIMATION_SETTING", or a default when
 * the extra is missing or unreadable. The close button centers that exit reveal on the touch
 * point. The setResultCanceled path goes through presenter.canLeaveScreen first.
 */
package i.am.com.affirmation.ui.activity.subscription

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.ui.base.MvpActivity
import android.util.TypedValue
import i.am.com.affirmation.billing.GoogleBilling
import i.am.com.affirmation.databinding.ActivitySubscriptionBinding
import i.am.com.affirmation.domain.mvp.screen.subscription.SubscriptionPresenter
import i.am.com.affirmation.util.app.CircularRevealAnimationBuilder
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import app.insets.ClickListener
import app.insets.InsetsApplier
import subscriptionview.SubscriptionView
import app.platform.DispatchedAction
import app.animation2.CircularRevealAnimator
import app.animation2.CircularRevealLayoutListener
import java.io.Serializable

class SubscriptionActivity : MvpActivity<ActivitySubscriptionBinding, SubscriptionPresenter>(), SubscriptionView {

    companion object {
        private val RESULT_CANCELED = Activity.RESULT_CANCELED
    }

    override fun createBindingFactory(): (LayoutInflater) -> ActivitySubscriptionBinding =
        ActivitySubscriptionBinding::inflate

    override fun getPresenter() = presenter

    /**
     * The JvmName keeps this property's getter from clashing on the JVM with the overridden
     * getPresenter() method.
     */
    @get:JvmName("presenterInstance") val presenter by lazy { SubscriptionPresenter(GoogleBilling(this)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The transition is zeroed before super.onCreate so the system open animation does not run
        // on top of the circular reveal.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overridePendingTransition(0, 0)
        } else {
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, 0, 0)
        }
        super.onCreate(savedInstanceState)

        binding.bottomButton.isVisible = true
        binding.infoText.isVisible = false

        try {
            ViewCompat.setOnApplyWindowInsetsListener(binding.root, InsetsApplier(binding, 0))
        } catch (e: Throwable) {
            // Without an insets listener the views get fixed margins
            val topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, resources.displayMetrics).toInt()
            binding.topBar.updateLayoutParams<MarginLayoutParams> {
                this.topMargin = topMargin
            }
            val bottomMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, resources.displayMetrics).toInt()
            binding.bottomButton.updateLayoutParams<MarginLayoutParams> {
                this.bottomMargin = bottomMargin
            }
        }

        val root = binding.root
        // showRoot only changes visibility when the root is not already visible. It is handed to
        // the layout listener and also runs directly when the observer is dead or registration
        // throws, so those failures still show the screen.
        val showRoot = {
            if (root.visibility != View.VISIBLE) {
                root.visibility = View.VISIBLE
            }
        }
        val setting = readRevealSetting()
        try {
            val viewTreeObserver = root.viewTreeObserver
            if (!viewTreeObserver.isAlive) {
                showRoot()
            } else {
                viewTreeObserver.addOnGlobalLayoutListener(CircularRevealLayoutListener(root, setting, showRoot))
            }
        } catch (e: Exception) {
            showRoot()
        }

        // Canceled stays the result unless something later replaces it.
        setResult(RESULT_CANCELED)

        // LinkMovementMethod makes link spans in linksText respond to taps.
        binding.linksText.movementMethod = LinkMovementMethod.getInstance()

        // The touch coordinates become the reveal center. For example, a tap at (40, 60) makes the
        // exit reveal center on that point instead of the intent or default center.
        binding.closeButton.onTouchClick = { x, y ->
            exitAnimation(CircularRevealAnimationBuilder.Setting.withCenter(readRevealSetting(), x, y))
        }

        binding.subscribeButton.setOnClickListener(ClickListener(0, presenter))

        onBackPressedDispatcher.addCallback(this, DispatchedAction(this, 1))
    }

    /**
     * Back press: leaves with a canceled result through the exit animation.
     */
    fun setResultCanceled() {
        // The result is set before closing, since the presenter may delay or withhold the exit.
        setResult(RESULT_CANCELED)
        closeScreen()
    }

    /**
     * exitAnimation only runs if presenter.canLeaveScreen invokes this callback.
     */
    fun closeScreen() = presenter.canLeaveScreen {
        exitAnimation(null)
    }

    fun exitAnimation(setting: CircularRevealAnimationBuilder.Setting?) {
        val root = binding.root
        val onEnd = {
            root.visibility = View.GONE
            finish()
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overridePendingTransition(0, 0)
            } else {
                overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, 0)
            }
        }
        // A null setting, as passed by closeScreen, falls back to the intent extra or the default.
        val revealSetting = setting ?: readRevealSetting()
        try {
            val animator = CircularRevealAnimator(root)
            animator.setup(revealSetting, false)
            animator.interpolator = FastOutSlowInInterpolator()
            animator.endListener = { onEnd() }
            animator.startAnimation()
        } catch (e: Exception) {
            onEnd()
        }
    }

    /**
     * The typed getSerializableExtra overload is used from Android 13 on, and the deprecated one
     * on older versions. A missing extra, an extra of another type, or an exception while reading
     * leaves setting null and returns a freshly built default.
     */
    @Suppress("DEPRECATION")
    private fun readRevealSetting(): CircularRevealAnimationBuilder.Setting {
        val intent = this.intent
        val defaultSetting = CircularRevealAnimationBuilder.Setting(this)
        var setting: CircularRevealAnimationBuilder.Setting? = null
        if (intent != null) {
            try {
                if (intent.hasExtra("REVEAL_ANIMATION_SETTING")) {
                    val extra: Serializable? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        intent.getSerializableExtra("REVEAL_ANIMATION_SETTING")
                    } else {
                        intent.getSerializableExtra("REVEAL_ANIMATION_SETTING", CircularRevealAnimationBuilder.Setting::class.java)
                    }
                    if (extra is CircularRevealAnimationBuilder.Setting) {
                        setting = extra
                    }
                }
            } catch (e: Exception) {
                // An unreadable extra falls back to the default setting
            }
        }
        return setting ?: defaultSetting
    }

}
