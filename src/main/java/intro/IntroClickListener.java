/*
 * Click handler for the paywall intro page: mode 0 logs a close event and opens the main screen,
 * mode 1 passes the click to onAlreadySubsClick, and any other mode tries to start a purchase.
 */
package intro;

import android.view.View;

import app.billing.SubsPurchase;

import i.am.com.affirmation.domain.mvp.screen.intro.IntroPresenter;
import i.am.com.affirmation.ui.activity.intro.adapter.intro.IntroAdapter;

public final class IntroClickListener implements View.OnClickListener {
    public final int mode;
    public final PaywallViewHolder owner;

    public IntroClickListener(PaywallViewHolder paywallHolder, int i) {
        this.mode = i;
        this.owner = paywallHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                IntroPresenter introPresenter = this.owner.presenter;
                introPresenter.getAnalytics().logEvent("onboard_paywall_6_close");
                introPresenter.showMainScreen();
                return;
            case 1:
                this.owner.presenter.onAlreadySubsClick();
                return;
            default:
                IntroPresenter presenter = this.owner.presenter;
                IntroAdapter adapter = presenter.adapter;
                // A purchase starts only when the adapter exists and holds a config. Otherwise the
                // user goes to the main screen and no continue event is logged.
                if (adapter != null) {
                    SubsPurchase it = adapter.config;
                    if (it != null) {
                        presenter.getAnalytics().logEvent("onboard_paywall_6_continue");
                        IntroAdapter adapter2 = presenter.adapter;
                        if (adapter2 != null) {
                            adapter2.setActive(true);
                        }
                        // The adapter is set active and the pending counter is raised by one
                        // before launchPurchase is called with the adapter's config.
                        presenter.setPending(presenter.pendingCount + 1);
                        presenter.billing.launchPurchase(it);
                        return;
                    }
                }
                presenter.showMainScreen();
                return;
        }
    }
}
