package subscriptionview;

import mvp.MvpView;

/**
 * The paywall screen as its presenter sees it (SubscriptionActivity).
 */
public interface SubscriptionView extends MvpView {
}
