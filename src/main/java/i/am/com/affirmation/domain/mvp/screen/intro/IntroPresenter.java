/*
 * Drives the onboarding pages: welcome, gender, categories, theme, reminder times, then the
 * paywall or the main screen. Each choice is saved to preferences or the reminder store, and then
 * the view's next page is shown. pendingCount counts billing and reminder work still in flight.
 * showMainScreen checks it: with work pending it shows a saving dialog and stores cancelAction,
 * which setPending runs once the count reaches zero. Purchase results from bindView, restore and
 * billing errors all lower the count and switch off the adapter's active state.
 */
package i.am.com.affirmation.domain.mvp.screen.intro;

import singles.RxSingle;
import singles.RxSource;

import wrappers.FunctionWrapper;

import S6.AppConfig;

import kotlin.Lazy;

import collections.CollectionsKt;
import collections.IterablesKt;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;

import app.reminder.ReminderForDay;
import app.tasks.DispatchingCallable;

import options.TaskEnvelope;

import functions.ActionFunction;

import adapterhost.PresenterLifecycle;

import base.AdapterCallback;

import helpers.ObjectHelper;

import content.ContextCompat;

import permissions.PermissionHelper;

import i.am.com.affirmation.billing.GoogleBilling;
import i.am.com.affirmation.core.analytics.Analytics;
import i.am.com.affirmation.core.data.local.preferences.AppPreferences;
import i.am.com.affirmation.core.data.use_cases.UseCases;
import i.am.com.affirmation.core.data.use_cases.impl.theme.preview.GetPreviewFreeThemeModelsUseCase;
import i.am.com.affirmation.domain.data.entity.category.Category;
import i.am.com.affirmation.domain.data.entity.enums.Gender;
import i.am.com.affirmation.domain.data.entity.enums.ProductId;
import i.am.com.affirmation.domain.data.entity.throwable.BillingError;
import i.am.com.affirmation.domain.data.use_case.impl.ObserveAppThemeUseCase;
import i.am.com.affirmation.domain.mvp.base.BasePresenter;
import i.am.com.affirmation.ui.activity.intro.IntroActivity;
import i.am.com.affirmation.ui.activity.intro.adapter.intro.IntroAdapter;
import i.am.com.affirmation.ui.activity.permissions_needed.PostNotifyActivity;
import i.am.com.affirmation.ui.dialog.SavingSettingsBottomDialog;
import i.am.com.affirmation.util.AppUtilKt;

import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleSubscribeOn;
import io.reactivex.internal.operators.single.SingleTimer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.LazyKt;
import kotlin.Pair;

import manager.LazyValue;

import dialoghost.BottomSheetHost;
import dialoghost.HintAttachable;

import reflect.Intrinsics;
import kotlin.jvm.internal.Reflection;

import schedulers.Schedulers;

import w7.ThemeItem;

import introview.IntroView;

import reactive.ReactiveScheduler;
import io.reactivex.Single;

public final class IntroPresenter extends BasePresenter implements HintAttachable, PresenterLifecycle {
    public IntroAdapter adapter;
    public ActionFunction cancelAction;
    public BottomSheetHost dialog;
    public final GoogleBilling billing;
    /**
     * Raised by one before each restore or reminder save and lowered by the billing handlers;
     * setPending keeps it from going below zero.
     */
    public int pendingCount;
    /**
     * Makes the notification-permission flow run only on the first reminder choice; later choices
     * just advance.
     */
    public boolean permissionRequested;
    public final Lazy reminders;
    public ReminderForDay reminderSettings;
    public final Lazy screenAffirmation;

    public IntroPresenter(GoogleBilling billing) {
        this.billing = billing;
        // Both lazies capture this presenter; the reminder store is only built when
        // onNotifySettingsSelected first reads it.
        this.reminders = LazyKt.lazy(new IntroPresenter$reminders$2(this));
        this.screenAffirmation = LazyKt.lazy(new IntroPresenter$screenAffirmation$2(this));
        this.reminderSettings = new ReminderForDay(4095, null);
    }

    public final void goToNextScreen() {
        IntroView introView = (IntroView) getView();
        if (introView != null) {
            ((IntroActivity) introView).goToNextPage();
        }
    }

    public final void setPending(int count) {
        // A negative count is ignored, so an extra decrement at zero leaves the count at zero and
        // does not run cancelAction again.
        if (count < 0) {
            return;
        }
        this.pendingCount = count;
        // Example: with one operation in flight, a billing result calls setPending(0), which runs
        // the leave action that showMainScreen stored. The action stays set, so every later drop
        // to zero runs it again.
        if (count < 1) {
            ActionFunction cancelAction = this.cancelAction;
            if (cancelAction != null) {
                cancelAction.call();
            }
        }
    }

    public final void showMainScreen() {
        IntroPresenter$showMainScreen$1 showMain = new IntroPresenter$showMainScreen$1(this);
        IntroPresenter$canLeaveScreen$action$1 introPresenter$canLeaveScreen$action$1 = new IntroPresenter$canLeaveScreen$action$1(showMain);
        // With nothing pending, the action runs at once; otherwise leaving waits for the dialog
        // and for the count to reach zero.
        if (this.pendingCount < 1) {
            introPresenter$canLeaveScreen$action$1.call();
            return;
        }
        this.cancelAction = new IntroPresenter$canLeaveScreen$1(this, introPresenter$canLeaveScreen$action$1);
        IntroView introView = (IntroView) getView();
        if (introView != null) {
            IntroActivity activity = (IntroActivity) introView;
            // The dialog gets this presenter, which tracks it through onDialogAttached and
            // onDialogDetached.
            new SavingSettingsBottomDialog(this, activity).show();
        }
    }

    public static final void onBillingError(IntroPresenter presenter, Throwable exception) {
        // The count is lowered before anything else, so a stored leave action can run even when
        // the view is gone.
        presenter.setPending(presenter.pendingCount - 1);
        IntroAdapter introAdapter = presenter.adapter;
        if (introAdapter != null) {
            introAdapter.setActive(false);
        }
        // User cancellation and an already-owned product end quietly; every other error shows a
        // toast when a view exists.
        if (!(exception instanceof BillingError.UserCanceled) && !(exception instanceof BillingError.ProductAlreadyOwned)) {
            IntroView introView = (IntroView) presenter.getView();
            if (introView != null) {
                IntroActivity activity = (IntroActivity) introView;
                AppUtilKt.showToast(activity, AppUtilKt.getString(activity, 2132017252));
            }
        }
    }

    public static final void onPurchaseSuccess(IntroPresenter presenter, boolean isActive) {
        // The flag is written first, so the ads setting below reads the new value back through
        // isActiveSubs.
        presenter.getPreferences().putBoolean("is_active_subs", isActive);
        if (((IntroView) presenter.getView()) != null) {
            boolean isFree = !presenter.getPreferences().isActiveSubs();
            AppConfig.Companion.getInstance().getSettings().adsEnabled.set(isFree);
        }
        // Lowering the count before showMainScreen matters: with one restore in flight the count
        // goes from 1 to 0, and showMainScreen then leaves at once instead of opening the saving
        // dialog.
        presenter.setPending(presenter.pendingCount - 1);
        IntroAdapter introAdapter = presenter.adapter;
        if (introAdapter != null) {
            introAdapter.setActive(false);
        }
        if (isActive) {
            presenter.showMainScreen();
        }
    }

    public final void onAlreadySubsClick() {
        getAnalytics().logEvent("onboard_paywall_6_restore");
        IntroAdapter introAdapter = this.adapter;
        if (introAdapter != null) {
            introAdapter.setActive(true);
        }
        // Counted as pending so that leaving the intro waits for the restore to finish.
        setPending(this.pendingCount + 1);
        // The restore is turned into a Single and chained through a callback. The two callback
        // objects name onPurchaseSuccess and onCheckSubsError as the success and error targets.
        subscribeUi(new SingleFlatMap(this.billing.restorePurchases().toSingle(), new FunctionWrapper(new IntroPresenter$onAlreadySubsClick$1(this), 21)), new IntroPresenter$onAlreadySubsClick$2(1, this, IntroPresenter.class, "onPurchaseSuccess", "onPurchaseSuccess(Z)V", 0), new IntroPresenter$onAlreadySubsClick$3(1, this, IntroPresenter.class, "onCheckSubsError", "onCheckSubsError(Ljava/lang/Throwable;)V", 0));
    }

    public final void onCategorySelected(Set selectedCategories) {
        Intrinsics.checkNotNullParameter(selectedCategories, "categories");
        // An empty selection is treated like no selection: the view action runs and nothing is
        // saved or logged.
        final Set set = selectedCategories.isEmpty() ? null : selectedCategories;
        if (set == null) {
            withView(IntroPresenter$onCategorySelected$set$2.INSTANCE);
            return;
        }
        Analytics analytics = getAnalytics();
        // The names are joined with the helper's default separator and no prefix or suffix, giving
        // one analytics parameter.
        String joinToString = CollectionsKt.joinToString(set, null, null, null, IntroPresenter$onCategorySelected$1.INSTANCE, 31);
        analytics.logEventWithParam("onboard_categories_3_choose_next", new Pair("categories", joinToString));
        AppPreferences preferences = getPreferences();
        Set<Category> set2 = set;
        ArrayList arrayList = new ArrayList(IterablesKt.collectionSizeOrDefault(set2, 10));
        Iterator it = set2.iterator();
        while (it.hasNext()) {
            arrayList.add(((Category) it.next()).getType());
        }
        // Only the category types are stored, as a JSON set, so duplicate types collapse to one
        // entry.
        Set set3 = CollectionsKt.toSet(arrayList);
        preferences.getClass();
        Intrinsics.checkNotNullParameter(set3, "value");
        preferences.putString("categories", preferences.mapper.toJson(set3));
        IntroView introView = (IntroView) getView();
        if (introView != null) {
            ((IntroActivity) introView).goToNextPage();
        }
    }

    public final void onGenderSelected(Gender selectedGender) {
        AppPreferences preferences = getPreferences();
        // A missing gender runs the view action and keeps the user on this page; nothing is saved.
        if (selectedGender == null) {
            withView(IntroPresenter$onGenderSelected$1.INSTANCE);
            return;
        }
        preferences.getClass();
        preferences.putString("gender", preferences.mapper.toJson(selectedGender));
        getAnalytics().logEventWithParam("onboard_gender_2_choose_next", new Pair("gender", selectedGender));
        IntroView introView = (IntroView) getView();
        if (introView != null) {
            ((IntroActivity) introView).goToNextPage();
        }
    }

    public final void onNotifySettingsSelected(int timeStartHour, int timeStartMin, int timeFinishHour) {
        // Only the start hour, start minute and finish hour are replaced; the other fields come
        // from the current settings.
        this.reminderSettings = ReminderForDay.copy(this.reminderSettings, null, timeStartHour, timeStartMin, timeFinishHour, null, null, false, false, 0, 0, 0L, 4081);
        Analytics analytics = getAnalytics();
        // Example: exactly 10, 9 and 21 logs onboard_remind_5_next; any other combination, such as
        // 10, 0 and 21, logs onboard_remind_5_choose_next.
        String eventName = (timeStartHour == 10 && timeStartMin == 9 && timeFinishHour == 21) ? "onboard_remind_5_next" : null;
        if (eventName == null) {
            eventName = "onboard_remind_5_choose_next";
        }
        analytics.logEvent(eventName);
        // The settings are captured before the async chain starts, so a later choice does not
        // change what this save writes.
        final ReminderForDay reminderSettings = this.reminderSettings;
        setPending(this.pendingCount + 1);
        // The chain starts on the io scheduler, maps the captured settings into a list, inserts
        // that list into the reminder store, and then runs one more step before the UI callbacks.
        SingleSubscribeOn subscribeOn = new RxSource(2, new DispatchingCallable(4, this)).subscribeOn(getRepository().io);
        RxSingle mapped = new RxSingle(subscribeOn, 2, new FunctionWrapper(new IntroPresenter$onNotifySettingsSelected$3(reminderSettings), 22));
        SingleFlatMap inserted = new SingleFlatMap(mapped, new FunctionWrapper(new IntroPresenter$onNotifySettingsSelected$4(1, (LazyValue) this.reminders.getValue(), LazyValue.class, "insert", "insert(Ljava/util/List;)Lio/reactivex/Single;", 0), 23));
        subscribeUi(new SingleFlatMap(inserted, new FunctionWrapper(new IntroPresenter$onNotifySettingsSelected$5(this), 24)), new IntroPresenter$onNotifySettingsSelected$6(this), new IntroPresenter$onNotifySettingsSelected$7(this));
        // Navigation does not wait for the save; showMainScreen defers leaving while pendingCount
        // stays above zero.
        if (this.permissionRequested) {
            goToNextScreen();
        } else {
            this.permissionRequested = true;
            IntroView introView = (IntroView) getView();
            if (introView != null) {
                IntroActivity activity = (IntroActivity) introView;
                // Below API 33 no notification permission is needed. At 33 and above a granted
                // permission (value 0) advances at once. When a rationale should be shown, the
                // explanation screen opens; otherwise the system permission prompt is shown.
                if (Build.VERSION.SDK_INT < 33) {
                    activity.getPresenter().goToNextScreen();
                } else if (ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") == 0) {
                    activity.getPresenter().goToNextScreen();
                } else if (PermissionHelper.shouldShowRationale(activity)) {
                    Intent intent = AppUtilKt.createIntent(activity, Reflection.getOrCreateKotlinClass(PostNotifyActivity.class));
                    TaskEnvelope options = new TaskEnvelope(ActivityOptions.makeCustomAnimation(activity, 2130772019, 0));
                    activity.postNotifyLauncher.launch(intent, options);
                } else {
                    activity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS", null);
                }
            }
        }
    }

    public final void onContinueClick() {
        // The intro is marked as done before the paywall choice, so it is not shown again even if
        // the user leaves from the paywall.
        getPreferences().putBoolean("is_show_intro", false);
        IntroAdapter introAdapter = this.adapter;
        // Without an adapter or without its config the paywall is skipped and the main screen
        // opens directly.
        if ((introAdapter != null ? introAdapter.config : null) == null) {
            showMainScreen();
            return;
        }
        getAnalytics().logEvent("onboard_paywall_6_open");
        IntroView introView = (IntroView) getView();
        if (introView != null) {
            ((IntroActivity) introView).goToNextPage();
        }
    }

    public final void onThemeSelected(ThemeItem item) {
        ObserveAppThemeUseCase observeAppThemeUseCase = (ObserveAppThemeUseCase) getUseCases().observeAppTheme.getValue();
        // A null item runs the view action instead of saving, logging or advancing.
        if (item != null) {
            observeAppThemeUseCase.setThemeId(item.getId());
            getAnalytics().logEvent("onboard_themes_4_choose_next");
            IntroView introView = (IntroView) getView();
            if (introView != null) {
                ((IntroActivity) introView).goToNextPage();
            }
            return;
        }
        withView(IntroPresenter$onThemeSelected$1.INSTANCE);
    }

    public final void onWelcomeItemViewed() {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        ReactiveScheduler scheduler = Schedulers.COMPUTATION;
        ObjectHelper.requireNonNull(timeUnit, "unit is null");
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        // Emits once after 2 seconds on the computation scheduler, and then the success callback
        // runs on this presenter.
        subscribeUi(new SingleTimer(2L, timeUnit, scheduler), new IntroPresenter$onWelcomeItemViewed$1(this), new IntroPresenter$onWelcomeItemViewed$2(this));
    }

    @Override
    public final void onAdapterCreated() {
        UseCases useCases = getUseCases();
        useCases.getClass();
        // Both loads use the default error handler from subscribeSingle; their results go to
        // callbacks that receive this presenter.
        BasePresenter.subscribeSingle(this, (Single) new GetPreviewFreeThemeModelsUseCase().invoke(), new IntroPresenter$onAdapterCreated$1(this));
        ProductId id = ProductId.PRO_SUB_1;
        BasePresenter.subscribeSingle(this, this.billing.getProduct(id), new IntroPresenter$onAdapterCreated$2(this));
    }

    @Override
    public final void onDialogAttached(SavingSettingsBottomDialog dialog) {
        // The dialog is stored so that onDialogDetached can reach it; the cast throws if it is not
        // a BottomSheetHost.
        this.dialog = (BottomSheetHost) dialog;
    }

    @Override
    public final void onDialogDetached() {
        // The stored dialog is not cleared, so a later detach calls setVisible(false) on it again.
        BottomSheetHost bottomSheetHost = this.dialog;
        if (bottomSheetHost != null) {
            ((SavingSettingsBottomDialog) bottomSheetHost).setVisible(false);
        }
    }

    @Override
    public final void bindView() {
        getPreferences().putBoolean("is_show_hint_themes", false);
        // Mask 6 has bit 1 clear, so onPurchaseError is used rather than the default error
        // handler.
        BasePresenter.subscribeMaybe(this, this.billing.observePurchases(),
                new IntroPresenter$onCreate$1(1, this, IntroPresenter.class, "onPurchaseError",
                "onPurchaseError(Ljava/lang/Throwable;)V", 0), new IntroPresenter$onCreate$2(this), 6);
    }

    @Override
    public final void attachAdapter(AdapterCallback adapter) {
        // The cast goes through Object, so any callback type compiles, and a wrong type throws
        // only at runtime.
        this.adapter = (IntroAdapter) (Object) adapter;
    }

    /** onBillingError as the Kotlin callbacks call it, on the presenter itself. */
    public final void onBillingError(Throwable exception) {
        onBillingError(this, exception);
    }

    /** onPurchaseSuccess as the Kotlin callbacks call it, on the presenter itself. */
    public final void onSubscriptionResult(boolean isActive) {
        onPurchaseSuccess(this, isActive);
    }
}
