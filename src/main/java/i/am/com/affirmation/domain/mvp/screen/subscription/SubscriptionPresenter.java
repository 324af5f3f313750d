/*
 * Runs the subscription purchase screen on top of Google billing. pendingCount counts billing work
 * in flight: a restore raises it, and each purchase success or error lowers it. setPendingCount
 * runs leaveAction once the count reaches zero. canLeaveScreen either runs its action at once, or
 * stores a wrapped action and shows a saving-settings dialog while work is pending. bindView
 * subscribes to purchase updates and loads the PRO_SUB_1 product.
 */
package i.am.com.affirmation.domain.mvp.screen.subscription;

import savingsettings.SavingSettingsPresenter;

import S6.AppConfig;

import i.am.com.affirmation.R;
import i.am.com.affirmation.billing.GoogleBilling;
import i.am.com.affirmation.domain.data.entity.enums.ProductId;
import i.am.com.affirmation.domain.data.entity.throwable.BillingError;
import i.am.com.affirmation.domain.mvp.base.BasePresenter;
import i.am.com.affirmation.ui.activity.subscription.SubscriptionActivity;
import i.am.com.affirmation.ui.dialog.SavingSettingsBottomDialog;
import i.am.com.affirmation.util.AppUtilKt;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import logging.ErrorLogger;

import app.ui.base.MvpActivity;

import subscriptionview.SubscriptionView;

public final class SubscriptionPresenter extends BasePresenter implements SavingSettingsPresenter {

    /**
     * Set by the dialog through setView; load hides it.
     */
    public SavingSettingsBottomDialog dialog;
    /**
     * Stored by canLeaveScreen while work is pending. While it is set, onPurchaseSuccess leaves
     * closing to this action instead of closing the screen itself.
     */
    public Function0<Unit> leaveAction;
    public int pendingCount;
    public final GoogleBilling billing;

    public SubscriptionPresenter(GoogleBilling billing) {
        this.billing = billing;
    }

    public final void onPurchaseSuccess(final boolean isSubscribed) {
        SubscriptionPresenter $this = this;
        // The state is saved first because the ads flag below reads it back from preferences.
        $this.getPreferences().putBoolean("is_active_subs", isSubscribed);
        SubscriptionView view1 = (SubscriptionView) $this.getView();
        boolean doNotBlock = true;
        if (view1 != null) {
            // Ads stay on only while the user is not subscribed.
            boolean subsInactive = !$this.getPreferences().isActiveSubs();
            AppConfig.Companion.getInstance().getSettings().adsEnabled.set(subsInactive);
        }
        Function0<Unit> action = $this.leaveAction;
        if (action != null) {
            doNotBlock = false;
        }
        SubscriptionView view2 = (SubscriptionView) $this.getView();
        // A result of -1 is Android's RESULT_OK for the calling screen.
        if (view2 != null) {
            ((SubscriptionActivity) view2).setResult(-1);
        }
        SubscriptionView view3 = (SubscriptionView) $this.getView();
        if (view3 != null) {
            ((MvpActivity) view3).setBindingEnabled(false);
        }

        int currentCount = $this.pendingCount;
        // Example: with one restore pending, the count drops from 1 to 0 and setPendingCount runs
        // leaveAction. closeScreen is then skipped because that action existed.
        $this.setPendingCount(currentCount - 1);

        if (doNotBlock) {
            SubscriptionView view4 = (SubscriptionView) $this.getView();
            if (view4 != null) {
                ((SubscriptionActivity) view4).closeScreen();
            }
        }
    }

    public final void onPurchaseError(final Throwable error) {
        SubscriptionPresenter $this = this;
        SubscriptionView view2 = (SubscriptionView) $this.getView();
        if (view2 != null) {
            ((MvpActivity) view2).setBindingEnabled(false);
        }

        int currentCount = $this.pendingCount;
        $this.setPendingCount(currentCount - 1);

        // Cancelled and already-owned purchases end quietly; any other error shows the
        // purchase_error toast.
        if (error instanceof BillingError.UserCanceled
                || error instanceof BillingError.ProductAlreadyOwned) return;

        SubscriptionView view3 = (SubscriptionView) $this.getView();
        if (view3 != null) {
            SubscriptionActivity activity = (SubscriptionActivity) view3;
            String errText = AppUtilKt.getString(activity, R.string.purchase_error);
            AppUtilKt.showToast(activity, errText);
        }
    }

    public final void canLeaveScreen(final Function0<Unit> action) {
        // A count below 1 means no billing work is running, so the action runs right away.
        if (this.pendingCount < 1) {
            action.invoke();
        } else {
            this.leaveAction = new SubscriptionPresenterCanLeaveScreen1(this, action);
            SubscriptionView view = (SubscriptionView) getView();
            if (view != null) {
                SubscriptionActivity activity = (SubscriptionActivity) view;
                new SavingSettingsBottomDialog(this, activity).show();
            }
        }
    }

    public final void onAlreadySubsClick() {
        SubscriptionView view1 = (SubscriptionView) getView();
        if (view1 != null) {
            ((MvpActivity) view1).setBindingEnabled(true);
        }

        // Counted before the restore starts, so a leave request made meanwhile waits for it.
        setPendingCount(this.pendingCount + 1);
        Single<java.util.List<app.billing.PurchaseResult>> restorePurchases
                = this.billing.restorePurchases().toSingle();

        SubscriptionPresenter $this = this;

        SubscriptionPresenterOnAlreadySubsClick1 x = new SubscriptionPresenterOnAlreadySubsClick1($this);
        // SubscriptionPresenterOnAlreadySubsClick1 turns the restored purchases into a subscribed
        // flag. The flag is delivered on the main scheduler to onPurchaseSuccess, and failures go
        // to onCheckSubsError.
        Single<Boolean> source = restorePurchases.flatMap(purchases -> (Single<Boolean>) x.invoke(purchases)).observeOn(getRepository().main);
        subscribeUi(source, new SubscriptionPresenterOnAlreadySubsClick2(1, $this,
                        SubscriptionPresenter.class, "onPurchaseSuccess",
                        "onPurchaseSuccess(Z)V", 0
                ),
                new SubscriptionPresenterOnAlreadySubsClick3(1,
                        $this, SubscriptionPresenter.class, "onCheckSubsError",
                        "onCheckSubsError(Ljava/lang/Throwable;)V", 0));
    }

    public final void setPendingCount(final int n) {
        // Negative counts are rejected, so an extra decrement at zero leaves the count at 0 and
        // does not run leaveAction again.
        if (n < 0) return;

        this.pendingCount = n;
        // leaveAction is not cleared after it runs, so each later drop to zero runs it again.
        if (n < 1) {
            Function0<Unit> action = this.leaveAction;
            if (action != null) {
                action.invoke();
            }
        }
    }

    @Override
    public final void setView(final SavingSettingsBottomDialog dlg) {
        this.dialog = dlg;
    }

    @Override
    public final void load() {
        SavingSettingsBottomDialog saveDialog = dialog;
        if (saveDialog != null) {
            saveDialog.setVisible(false);
        }
    }

    @Override
    public final void bindView() {
        getConfig();
        ErrorLogger.log("subscription_screen_view");

        SubscriptionView view1 = (SubscriptionView) getView();
        if (view1 != null) {
            ((MvpActivity) view1).setBindingEnabled(true);
        }

        GoogleBilling billing_ = billing;
        SubscriptionPresenter $this = this;
        // Purchase updates go to SubscriptionPresenterOnCreate2 and errors to onPurchaseError.
        subscribeMaybe(this,
                billing_.observePurchases(),
                new SubscriptionPresenterOnCreate1(1, $this,
                        SubscriptionPresenter.class, "onPurchaseError",
                        "onPurchaseError(Ljava/lang/Throwable;)V", 0),
                new SubscriptionPresenterOnCreate2(this),
                6
        );

        // Details for PRO_SUB_1 go to onProductSuccess, and failures to
        // SubscriptionPresenterOnCreate4.
        subscribeUi(
                billing_.getProduct(ProductId.PRO_SUB_1),
                new SubscriptionPresenterOnCreate3(1, $this,
                        SubscriptionPresenter.class, "onProductSuccess",
                        "onProductSuccess(Lapp/billing/Purchase;)V", 0
                ),
                new SubscriptionPresenterOnCreate4(this)
        );
    }
}
