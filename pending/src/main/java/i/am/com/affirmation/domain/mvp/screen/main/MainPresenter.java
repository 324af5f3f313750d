package i.am.com.affirmation.domain.mvp.screen.main;

import C9.ObjectHelper;

import L8.ConsumerWrapper;

import S6.AppConfig;

import T9.Lazy;

import Y6.FunctionWrapper;

import mvp.MvpView;

import logging.ErrorLogger;

import app.am.com.affirmation.backup.GoogleBackupManager;
import i.am.com.affirmation.billing.GoogleBilling;
import i.am.com.affirmation.core.data.local.preferences.AppPreferences;
import i.am.com.affirmation.core.manager.reminders.RemindersManagerImpl;
import i.am.com.affirmation.domain.data.entity.enums.ProductId;
import i.am.com.affirmation.domain.mvp.base.BasePresenter;
import i.am.com.affirmation.ui.activity.main.MainActivity;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleTimer;
import io.reactivex.internal.schedulers.d_2;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.concurrent.TimeUnit;

import ka.Random;

import kotlin.LazyKt;

import w9.ReactiveSingle;

/**
 * The next screen opens only when four gates line up: the timer has finished, data is loaded, the
 * subscription check is done, and the screen is still pending.
 */
public final class MainPresenter extends BasePresenter {
    public final GoogleBackupManager backupManager;
    public final GoogleBilling billingManager;
    public boolean isDataLoaded;
    public boolean isNextScreenPending;
    public boolean isSubsCheckPending;
    public final Lazy reminders$delegate;
    public boolean timerFinished;
    public ConsumerSingleObserver timerDisposable;

    public MainPresenter(GoogleBilling billingManager, GoogleBackupManager backupManager) {
        this.billingManager = billingManager;
        this.backupManager = backupManager;
        this.reminders$delegate = LazyKt.lazy(new MainPresenter$reminders$2(this));
        // Both gates start true so that showNextScreenIfReady waits for the subscription check and
        // acts at most once.
        this.isSubsCheckPending = true;
        this.isNextScreenPending = true;
    }

    @Override
    public final void onCreate() {
        // Every onCreate resets all gates, so a recreated screen waits again for the timer, the
        // data and the subscription check.
        this.timerFinished = false;
        this.isDataLoaded = false;
        this.isSubsCheckPending = true;
        this.isNextScreenPending = true;
        // While the intro is still due, the launch counter is held at 0, and it only counts
        // launches after that.
        if (getPreferences().getPrefs().getBoolean("is_show_intro", true)) {
            getPreferences().putInt("app_launch_counter", 0);
        } else if (getPreferences().getPrefs().getInt("app_launch_counter", 0) < Integer.MAX_VALUE) {
            AppPreferences preferences = getPreferences();
            preferences.putInt("app_launch_counter", preferences.getPrefs().getInt("app_launch_counter", 0) + 1);
        } else {
            getPreferences().putInt("app_launch_counter", 0);
        }
        MainPresenter$onCreate$1 onTimerEnd = new MainPresenter$onCreate$1(this);
        TimeUnit unit = TimeUnit.SECONDS;
        d_2 scheduler = getSchedulers().computation;
        ObjectHelper.requireNonNull(unit, "unit is null");
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        // This emits once after 30 seconds on the computation scheduler, and the result is
        // delivered on the main scheduler.
        ReactiveSingle timer = new SingleTimer(30L, unit, scheduler).observeOn(getSchedulers().main);
        MainPresenter$timer$1 onTimerSuccess = new MainPresenter$timer$1(onTimerEnd);
        ConsumerWrapper successConsumer = new ConsumerWrapper(onTimerSuccess, 10);
        MainPresenter$timer$2 onTimerError = MainPresenter$timer$2.INSTANCE;
        // The subscription is kept so that onTimerFinished can dispose it.
        this.timerDisposable = timer.subscribe(successConsumer, new ConsumerWrapper(onTimerError, 11));
        // Only PRO_SUB_1 is checked here.
        ProductId productId = ProductId.PRO_SUB_1;
        subscribeUi(this.billingManager.checkSubscription(productId),
                new MainPresenter$onCreate$2(1, this, MainPresenter.class, "onCheckSubs", "onCheckSubs(Z)V", 0),
                new MainPresenter$onCreate$3(this));
    }

    /**
     * The result is stored first, and the ads flag is only updated while a view is attached.
     */
    public static final void onCheckSubs(MainPresenter presenter, boolean isSubsActive) {
        presenter.getPreferences().putBoolean("is_active_subs", isSubsActive);
        if (presenter.getView() != null) {
            boolean adsEnabled = !presenter.getPreferences().isPremium();
            AppConfig.Companion.getInstance().getSettings().adsEnabled.set(adsEnabled);
        }
        // An active subscription clears the gate at once. Otherwise the reminders are loaded and
        // passed through updateReminders before the callbacks run.
        if (isSubsActive) {
            presenter.onSubsConfirmed();
        } else {
            io.reactivex.internal.operators.single.c_2 remindersSingle =
                    ((RemindersManagerImpl) presenter.reminders$delegate.getValue()).loadReminders();
            MainPresenter$onCheckSubs$1 updateReminders = new MainPresenter$onCheckSubs$1(1, presenter,
                    MainPresenter.class, "updateReminders", "updateReminders(Ljava/util/List;)Lio/reactivex/Single;", 0);
            FunctionWrapper mapper = new FunctionWrapper(updateReminders, 2);
            presenter.subscribeUi(new io.reactivex.internal.operators.single.c_2(remindersSingle, mapper, 0),
                    new MainPresenter$onCheckSubs$2(presenter), new MainPresenter$onCheckSubs$3(presenter));
        }
    }

    public final void onSubsConfirmed() {
        this.isSubsCheckPending = false;
        showNextScreenIfReady();
    }

    public final void onNotificationPermissionResult(boolean isGranted) {
        ErrorLogger.log("post notifications is granted = " + isGranted);
        if (isGranted) {
            getManagers().getNotificationManager().onPermissionGranted();
        }
        AppPreferences preferences = getPreferences();
        if (preferences.getPrefs().getBoolean("is_show_rate_app", true)) {
            // The default of -1 means no count has been chosen yet, so a random one is drawn and
            // stored.
            int runsLeft = preferences.getPrefs().getInt("runs_before_display_rate_app", -1);
            if (runsLeft < 0) {
                runsLeft = Random.Default.nextInt();
                preferences.putInt("runs_before_display_rate_app", runsLeft);
            }
            // The count drops by one on each call, and the dialog shows once the value read is 0
            // or less. For example, a stored 2 reads 2, 1, 0, so the dialog shows on the third
            // call and -1 is stored.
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
        // Any pending timer is disposed before its gate is marked done.
        ConsumerSingleObserver consumerSingleObserver = this.timerDisposable;
        if (consumerSingleObserver != null) {
            DisposableHelper.dispose(consumerSingleObserver);
        }
        this.timerFinished = true;
        showNextScreenIfReady();
    }

    public final void showNextScreenIfReady() {
        // Pending is cleared first, so any later call from any gate does nothing.
        if (this.timerFinished && this.isDataLoaded && !this.isSubsCheckPending && this.isNextScreenPending) {
            this.isNextScreenPending = false;
            // While the intro is due, only the intro is shown, and startup and backup are skipped.
            if (getPreferences().getPrefs().getBoolean("is_show_intro", true)) {
                withView(MainPresenter$showNextScreen$1.INSTANCE);
                return;
            }
            MvpView view = (MvpView) getView();
            if (view != null) {
                ((MainActivity) view).openMainScreen(false);
            }
            // Startup and backup run only on the main-screen path.
            SubscribersKt.subscribeBy(getManagers().getStartupManager().start(), MainPresenter$showNextScreen$2.INSTANCE,
                    MainPresenter$showNextScreen$3.INSTANCE);
            this.backupManager.startBackup();
        }
    }
}
