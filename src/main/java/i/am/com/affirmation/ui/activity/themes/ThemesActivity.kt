/*
 * Shows the theme picker screen: the list comes from ThemesAdapter and the screen's state and
 * actions go through a ThemesPresenter that is created lazily. Picking a free theme saves its id
 * through the presenter's observeAppTheme use case, logs analytics and then leaves the screen. A
 * premium tap, from either a list card or the header, opens SubscriptionActivity through a result
 * launcher and passes the touch point in an extra. initListeners sets up inset handling, with a
 * fixed margin and padding if that fails, and connects the header callbacks.
 */
package i.am.com.affirmation.ui.activity.themes

import V.z_2
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import annotations.AppOpenAllowed
import app.adapter.TypeDispatcher
import app.ui.base.MvpActivity
import com.google.android.gms.internal.auth.Z_2
import i.am.com.affirmation.databinding.ActivityThemesBinding
import i.am.com.affirmation.domain.data.use_case.impl.ObserveAppThemeUseCase
import i.am.com.affirmation.domain.mvp.screen.themes.ThemesPresenter
import i.am.com.affirmation.domain.mvp.screen.themes.ThemesView
import i.am.com.affirmation.ui.activity.subscription.SubscriptionActivity
import i.am.com.affirmation.util.app.CircularRevealAnimationBuilder
import i.am.com.affirmation.util.createIntentWithConfig
import logging.ErrorLogger
import ui.insets.MarginInsetsListener

@AppOpenAllowed
class ThemesActivity : MvpActivity<ActivityThemesBinding, ThemesPresenter>(), ThemesView {

    /**
     * Only one presenter exists per activity, and getPresenter returns that same instance, so the
     * base class and the adapter's listeners act on one shared presenter.
     */
    @get:JvmName("presenterInstance") private val presenter: ThemesPresenter by lazy { ThemesPresenter() }

    /**
     * This is a field initializer because registerForActivityResult has to run before the activity
     * reaches STARTED; any result is passed to TypeDispatcher.
     */
    private val subscriptionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), TypeDispatcher(5, this))

    /**
     * The adapter is built on first access, so its lambdas capture the presenter and launcher once
     * both exist.
     */
    val adapter: ThemesAdapter by lazy {
        // The adapter gives a zero-based position and the event logs position + 1, so the first
        // card is logged as theme 1. The tags are joined with joinToString's default ", "
        // separator. If the presenter has no view, the safe calls skip the back navigation.
        ThemesAdapter(
            itemClickListener = { position, item ->
                (presenter.useCases.observeAppTheme.value as ObserveAppThemeUseCase).setThemeId(item.id)
                presenter.analytics.logEventWithParams(
                    "theme_changed",
                    "theme" to position + 1,
                    "tag" to item.tags.joinToString(),
                )
                ErrorLogger.logEvent("theme_changed")
                (presenter.getView() as ThemesActivity?)?.onBackPressedDispatcher?.onBackPressed()
            },
            premiumClickListener = { x, y ->
                subscriptionLauncher.launch(
                    createIntentWithConfig(this@ThemesActivity, SubscriptionActivity::class) {
                        // The extra carries the touch coordinates where the card was pressed, so
                        // the subscription screen opens with that point.
                        putExtra(
                            /* name = */ "REVEAL_ANIMATION_SETTING",
                            /* value = */ CircularRevealAnimationBuilder.Setting(
                                x, y, this@ThemesActivity,
                                2131100381
                            ),
                        )
                    },
                )
            },
        )
    }

    override fun onDestroy() {
        // Any exception here is swallowed, so teardown still reaches super.onDestroy().
        try {
            z_2.m(binding.root, null)
        } catch (ignored: Exception) {
        }
        super.onDestroy()
    }

    override fun createBindingFactory(): (LayoutInflater) -> ActivityThemesBinding = ActivityThemesBinding::inflate
    override fun getPresenter(): ThemesPresenter = presenter

    /**
     * initListeners is not an override, so it has to be called explicitly after the binding is
     * available.
     */
    fun initListeners() = with(binding as ActivityThemesBinding) {
        try {
            z_2.m(root, MarginInsetsListener(this, 0))
        } catch (ignored: Throwable) {
            // Fallback spacing when the insets listener can't be installed.
            val topMargin = Z_2.b(1, 0)
            // The layoutParams are assigned back to the header because changing the margin field
            // alone does not request a new layout.
            val params = header.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = topMargin
            header.layoutParams = params
            val bottomPadding = Z_2.b(1, 7)
            content.setPadding(content.paddingStart, content.paddingTop, content.paddingEnd, bottomPadding)
        }

        // The header back button uses the same dispatcher path that item selection uses to close
        // the screen.
        header.onBackClick = onBackPressedDispatcher::onBackPressed
        // This follows the card's premium path and differs only in the numeric argument passed to
        // Setting.
        header.onPremiumTouch = { x, y ->
            subscriptionLauncher.launch(
                createIntentWithConfig(this@ThemesActivity, SubscriptionActivity::class) {
                    putExtra(
                        /* name = */ "REVEAL_ANIMATION_SETTING",
                        /* value = */ CircularRevealAnimationBuilder.Setting(
                            x, y, this@ThemesActivity,
                            2131099681
                        ),
                    )
                },
            )
        }
    }

}
