/*
 * Holds the launch screen until four flags line up: the 30-second timer has fired, data is marked
 * loaded, the subscription check is done, and navigation has not happened yet. bindView resets
 * those flags, updates the launch counter and starts both the timer and the subscription check.
 * onTimerFinished and onSubsConfirmed each set their own flag and call showNextScreenIfReady,
 * which navigates once, to the intro or to the main screen. onNotificationPermissionResult
 * separately runs the rate-app countdown.
 */
package i.am.com.affirmation.domain.mvp.screen.main;

import S6.AppConfig;

import kotlin.Lazy;

import mvp.MvpView;

import logging.ErrorLogger;

import app.am.com.affirmation.backup.GoogleBackupManager;
import i.am.com.affirmation.billing.GoogleBilling;
import i.am.com.affirmation.core.data.local.preferences.AppPreferences;
import i.am.com.affirmation.core.manager.reminders.RemindersManagerImpl;
import i.am.com.affirmation.domain.data.entity.enums.ProductId;
import i.am.com.affirmation.domain.mvp.base.BasePresenter;
import i.am.com.affirmation.ui.activity.main.MainActivity;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.single.SingleTimer;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.LazyKt;
import kotlin.random.Random;

public final class MainPresenter extends BasePresenter {
    public final GoogleBackupManager backupManager;
    public final GoogleBilling billingManager;
    public boolean isDataLoaded;
    /**
     * One-shot guard: showNextScreenIfReady clears it before navigating, so navigation runs at
     * most once per bindView.
     */
    public boolean isNextScreenPending;
    public boolean isSubsCheckPending;
    public final Lazy reminders$delegate;
    public boolean timerFinished;
    public Disposable timerDisposable;

    public MainPresenter(GoogleBilling billingManager, GoogleBackupManager backupManager) {
        this.billingManager = billingManager;
        this.backupManager = backupManager;
        // The reminders manager is built only on the first getValue, which happens when
        // onCheckSubs finds no active subscription.
        this.reminders$delegate = LazyKt.lazy(new ReminderLoader(this));
        this.isSubsCheckPending = true;
        this.isNextScreenPending = true;
    }

    @Override
    public final void bindView() {
        // Every bind starts the gate over, so a rebound view waits for the timer and the
        // subscription check again.
        this.timerFinished = false;
        this.isDataLoaded = false;
        this.isSubsCheckPending = true;
        this.isNextScreenPending = true;
        // Launch counter: held at 0 while the intro is still to be shown, otherwise raised by one,
        // e.g. 5 becomes 6; at Integer.MAX_VALUE it goes back to 0 instead of overflowing.
        if (getPreferences().getPreferences().getBoolean("is_show_intro", true)) {
            getPreferences().putInt("app_launch_counter", 0);
        } else if (getPreferences().getPreferences().getInt("app_launch_counter", 0) < Integer.MAX_VALUE) {
            AppPreferences preferences = getPreferences();
            preferences.putInt("app_launch_counter", preferences.getPreferences().getInt("app_launch_counter", 0) + 1);
        } else {
            getPreferences().putInt("app_launch_counter", 0);
        }
        OnCreateTimerFinished onTimerEnd = new OnCreateTimerFinished(this);
        TimeUnit unit = TimeUnit.SECONDS;
        Scheduler scheduler = getRepository().computation;
        ObjectHelper.requireNonNull(unit, "unit is null");
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        // A single emission 30 seconds after subscribe, timed on the computation scheduler and
        // delivered on the main one; errors go to IgnoreTimerError.
        Single<Long> timer = new SingleTimer(30L, unit, scheduler).observeOn(getRepository().main);
        TimerTick onTimerSuccess = new TimerTick(onTimerEnd);
        IgnoreTimerError onTimerError = IgnoreTimerError.INSTANCE;
        this.timerDisposable = timer.subscribe(onTimerSuccess::invoke, onTimerError::invoke);
        ProductId productId = ProductId.PRO_SUB_1;
        // Checks PRO_SUB_1; the result goes to OnCheckSubs2Reference and failures go to
        // OnCreateError.
        subscribeUi(this.billingManager.checkSubs(productId),
                new OnCheckSubs2Reference(this),
                new OnCreateError(this));
    }

    public static final void onCheckSubs(MainPresenter presenter, boolean isSubsActive) {
        presenter.getPreferences().putBoolean("is_active_subs", isSubsActive);
        if (presenter.getView() != null) {
            // Ads are the inverse of the subscription flag just stored, read back through
            // isActiveSubs.
            boolean adsEnabled = !presenter.getPreferences().isActiveSubs();
            AppConfig.Companion.getInstance().getSettings().adsEnabled.set(adsEnabled);
        }
        // An active subscription clears the gate at once; otherwise all reminders are loaded and
        // passed through CheckSubsRemindersFunction before OnCheckSubsResult or OnCheckSubsError
        // runs.
        if (isSubsActive) {
            presenter.onSubsConfirmed();
        } else {
            Single<List> remindersSingle =
                    ((RemindersManagerImpl) presenter.reminders$delegate.getValue()).all();
            CheckSubsRemindersFunction updateReminders = new CheckSubsRemindersFunction(presenter);
            presenter.subscribeUi(remindersSingle.flatMap(reminders -> (Single) updateReminders.invoke(reminders)),
                    new OnCheckSubsResult(presenter), new OnCheckSubsError(presenter));
        }
    }

    public final void onSubsConfirmed() {
        this.isSubsCheckPending = false;
        showNextScreenIfReady();
    }

    public final void onNotificationPermissionResult(boolean isGranted) {
        ErrorLogger.log("post notifications is granted = " + isGranted);
        if (isGranted) {
            getPurchases().getNotificationManager().onPermissionGranted();
        }
        AppPreferences preferences = getPreferences();
        // Rate-app countdown: any negative or missing value draws 3 to 7, and each call stores one
        // less than it read; the dialog shows when the value read is below 1. Drawing 3 gives
        // reads of 3, 2, 1, 0 over four calls, the fourth showing the dialog and storing -1, so
        // the next call draws again.
        if (preferences.getPreferences().getBoolean("is_show_rate_app", true)) {
            int runsLeft = preferences.getPreferences().getInt("runs_before_display_rate_app", -1);
            if (runsLeft < 0) {
                runsLeft = Random.Default.nextInt(3, 8);
                preferences.putInt("runs_before_display_rate_app", runsLeft);
            }
            preferences.putInt("runs_before_display_rate_app", runsLeft - 1);
            if (runsLeft < 1) {
                MvpView view = (MvpView) getView();
                if (view != null) {
                    ((MainActivity) view).showRateAppDialog();
                }
            }
        }
    }

    public final void onTimerFinished() {
        Disposable timerDisposable = this.timerDisposable;
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        this.timerFinished = true;
        showNextScreenIfReady();
    }

    public final void showNextScreenIfReady() {
        // All four flags must agree; onTimerFinished and onSubsConfirmed each retry this check
        // when their part is done.
        if (this.timerFinished && this.isDataLoaded && !this.isSubsCheckPending && this.isNextScreenPending) {
            this.isNextScreenPending = false;
            // While the intro is pending, the view runs ShowNextScreenAction and nothing else;
            // otherwise the main screen opens, the startup manager runs with errors ignored, and
            // backup starts.
            if (getPreferences().getPreferences().getBoolean("is_show_intro", true)) {
                withView(ShowNextScreenAction.INSTANCE);
                return;
            }
            MvpView view = (MvpView) getView();
            if (view != null) {
                ((MainActivity) view).openMainScreen(false);
            }
            SubscribersKt.subscribeBy(getPurchases().getStartupManager().start(), IgnoreError.INSTANCE,
                    NoOpAction.INSTANCE);
            this.backupManager.startBackup();
        }
    }
}
