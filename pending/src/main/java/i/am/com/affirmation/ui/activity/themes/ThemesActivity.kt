package i.am.com.affirmation.ui.activity.themes

import V.z_2
import android.view.LayoutInflater
import android.view.ViewGroup
import annotations.Screen
import app.ui.base.MvpActivity
import callbacks.InsetsCallback
import com.google.android.gms.internal.auth.Z_2
import i.am.com.affirmation.databinding.ActivityThemesBinding
import g.e_2
import i.am.com.affirmation.domain.mvp.screen.themes.ThemesPresenter
import i.am.com.affirmation.ui.activity.subscription.SubscriptionActivity
import i.am.com.affirmation.util.app.CircularRevealAnimationBuilder
import i.am.com.affirmation.util.createIntentWithConfig
import launchers.LauncherEntry
import results.ActivityResultHandler
import views.ThemesView

@Screen
class ThemesActivity : MvpActivity<ThemesPresenter>(), ThemesView {

    private val presenter: ThemesPresenter by lazy { ThemesPresenter() }

    /**
     * Created and registered under key 2 while the activity is being constructed, so the launcher
     * exists before any click handler can call it.
     */
    private val subscriptionLauncher: e_2 =
        (k(ActivityResultHandler(5, this), h.a_2(2)) as e_2).also {
            LauncherRegistry.register(LauncherEntry(2, it))
        }

    /**
     * Lazy, so the listeners capture the presenter and launcher only on first use of the adapter.
     */
    private val adapter: ThemesAdapter by lazy {
        ThemesAdapter(
            itemClickListener = { position, item ->
                presenter.useCases.observeAppTheme.value.setThemeId(item.id)
                presenter.analytics.logEvent(
                    "theme_changed",
                    "theme" to position + 1,
                    "tag" to item.tags.joinToString(),
                )
                presenter.analytics.trackEvent("theme_changed")
                (presenter.view as ThemesActivity?)?.onBackPressedDispatcher?.onBackPressed()
            },
            premiumClickListener = { x, y ->
                subscriptionLauncher.a(
                    createIntentWithConfig(this@ThemesActivity, SubscriptionActivity::class) {
                        putExtra(
                            /* name = */ "REVEAL_ANIMATION_SETTING",
                            /* value = */ CircularRevealAnimationBuilder.Setting(
                                x, y, this@ThemesActivity,
                                2131100381
                            ),
                        )
                    },
                    null,
                )
            },
        )
    }

    /**
     * Clears the insets callback set in initListeners; any failure is swallowed so super.onDestroy
     * always runs.
     */
    override fun onDestroy() {
        try {
            z_2.m(binding.root, null)
        } catch (ignored: Exception) {
        }
        super.onDestroy()
    }

    override fun createBindingFactory(): (LayoutInflater) -> ActivityThemesBinding = ActivityThemesBinding::inflate
    override fun providePresenter(): ThemesPresenter = presenter

    /**
     * If the insets callback cannot be installed, fixed values for the toolbar top margin and the
     * content bottom padding are applied instead.
     */
    fun initListeners() = with(binding as ActivityThemesBinding) {
        try {
            z_2.m(root, InsetsCallback(this, 0))
        } catch (ignored: Throwable) {
            // Fallback spacing when the insets listener can't be installed.
            val topMargin = Z_2.b(1, 0)
            val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = topMargin
            toolbar.layoutParams = params
            val bottomPadding = Z_2.b(1, 7)
            content.setPadding(content.paddingStart, content.paddingTop, content.paddingEnd, bottomPadding)
        }

        toolbar.onBackClick = onBackPressedDispatcher::onBackPressed
        // The touch point is passed on so the subscription screen's reveal animation starts where
        // the user tapped.
        toolbar.onPremiumClick = { x, y ->
            subscriptionLauncher.a(
                createIntentWithConfig(this@ThemesActivity, SubscriptionActivity::class) {
                    putExtra(
                        /* name = */ "REVEAL_ANIMATION_SETTING",
                        /* value = */ CircularRevealAnimationBuilder.Setting(
                            x, y, this@ThemesActivity,
                            2131099681
                        ),
                    )
                },
                null,
            )
        }
    }

}
