/*
 * Backs the language screen. Picking a different locale opens the saving dialog, counts a pending
 * change and stores the new locale. It then runs one reactive chain that rebuilds screen content
 * for the current category type on the repository's io scheduler, followed by a widget update. The
 * previous locale is captured before the write and handed to one of the final callbacks.
 * checkCanLeave defers leaving while changeCount is above zero. It parks a wrapped action in
 * leaveCallback and shows the saving dialog. getSavingDialog exposes the dialog stored through
 * attachView.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.locale;

import internals.ChainedSource;
import internals.CombinedSource;

import settingsdialog.BottomSheetHost;
import settingsdialog.HintAttachable;

import delegates.LazyValue;

import i.am.com.affirmation.domain.data.entity.enums.AppLocale;
import i.am.com.affirmation.domain.data.entity.enums.CategoryType;
import i.am.com.affirmation.core.manager.WidgetManagerImpl;
import i.am.com.affirmation.domain.mvp.base.BasePresenter;
import i.am.com.affirmation.ui.dialog.SavingSettingsBottomDialog;
import i.am.com.affirmation.ui.fragment.menu.locale.LocaleFragment;

import io.reactivex.internal.operators.single.e_2;

import functions.ActionFunction;

import app.tasks.DispatchingCallable;

import mapping.FunctionAdapter;

import guards.NullGuard;

import suppliers.ValueSupplier;

import chains.ChainSource;
import chains.ChainStep;

import consumers.ConsumerWrapper;

import completables.CompletableTask;

import app.widget.model.WidgetParams;

import widgets.WidgetManager;


import logging.ErrorLogger;

public final class LocalePresenter extends BasePresenter implements HintAttachable {
    /**
     * Lazily built dependencies; of these, only widget is read directly by the methods of this
     * class.
     */
    public final LazyValue reminders = kotlin.a_2.a(new LocalePresenter$reminders$2(this));
    public final LazyValue widget = kotlin.a_2.a(new LocalePresenter$widget$2(this));
    public final LazyValue screenAffirmation = kotlin.a_2.a(new LocalePresenter$screenAffirmation$2(this));
    public ActionFunction leaveCallback;
    public int changeCount;
    public BottomSheetHost dialogView;

    /** The saving dialog while it is shown (the steps of the locale switch dismiss it). */
    public final BottomSheetHost getSavingDialog() {
        // Null until attachView has run; detachView leaves the stored reference unchanged.
        return this.dialogView;
    }

    /** Subscribes this screen to the single; its value goes to onSuccess. */
    public final void subscribeSingle(io.reactivex.Single single, kotlin.jvm.functions.Function1 onSuccess) {
        // Passes this presenter as the owner to the static BasePresenter helper, so the
        // subscription is managed like the presenter's own.
        BasePresenter.subscribeSingle(this, single, onSuccess);
    }

    public final void onLocaleSelect(AppLocale appLocale) {
        // Reselecting the current locale does nothing: no dialog, no count change, no reload.
        if (getPreferences().getLocale() == appLocale) {
            return;
        }
        LocaleView view = (LocaleView) getView();
        if (view != null) {
            LocaleFragment localeFragment = (LocaleFragment) view;
            // The dialog is shown before any work starts, so it stays visible for the whole
            // switch; with no view, the switch still proceeds without it.
            new SavingSettingsBottomDialog(this, localeFragment.requireContext()).show();
        }

        // The count rises by one, and the parked leave action fires only if the new count is still
        // under one.
        int count = this.changeCount;
        this.changeCount = count + 1;
        if (count + 1 < 1) {
            ActionFunction actionFunction = this.leaveCallback;
            if (actionFunction != null) {
                ((LocalePresenter$canLeaveScreen$1) actionFunction).invoke();
            }
        }

        // Read before setLocale so the previous value survives for the callback at the end of the
        // chain.
        AppLocale locale = getPreferences().getLocale();
        getPreferences().setLocale(appLocale);
        // The category type is read once, after the new locale is stored, and reused by several
        // steps of the chain.
        CategoryType categoryType = getPreferences().getInfoScreenAffirmation().getType();
        DispatchingCallable dispatchingCallable = new DispatchingCallable(9, this);
        // The callable is subscribed on the repository's io scheduler rather than the calling
        // thread.
        e_2 source = new e_2(io.reactivex.Single.fromCallable(dispatchingCallable).subscribeOn(getRepository().io));
        FunctionAdapter initScreenFunction2 = new FunctionAdapter(LocalePresenter$initScreen$2.INSTANCE, 8);
        io.reactivex.internal.operators.mixed.a_2 mapped = new io.reactivex.internal.operators.mixed.a_2(source, initScreenFunction2);
        FunctionAdapter initScreenFunction3 = new FunctionAdapter(LocalePresenter$initScreen$3.INSTANCE, 9);
        CombinedSource combined = new CombinedSource(mapped, initScreenFunction3, 0);
        // A null category type is rejected here with the message "element is null", before it is
        // wrapped in a supplier.
        NullGuard.requireNonNull(categoryType, "element is null");
        ValueSupplier typeSupplier = new ValueSupplier(4, categoryType);
        ChainedSource withType = new ChainedSource(combined, 0, typeSupplier);
        FunctionAdapter initScreenFunction4 = new FunctionAdapter(new LocalePresenter$initScreen$4(categoryType), 10);
        ChainedSource typed = new ChainedSource(withType, 2, initScreenFunction4);
        // This step receives this presenter, like the other initScreen steps that take it.
        com.google.gson.internal.e_2 initScreenFunction5 = new com.google.gson.internal.e_2(2, this);
        ChainSource chainSource = new ChainSource(typed, initScreenFunction5, null);
        ConsumerWrapper initScreenConsumer6 = new ConsumerWrapper(new LocalePresenter$initScreen$6(categoryType, this), 16);
        ChainStep chainStep = new ChainStep(chainSource, initScreenConsumer6, 1);
        FunctionAdapter initScreenFunction7 = new FunctionAdapter(new LocalePresenter$initScreen$7(this), 11);
        io.reactivex.internal.operators.single.c_2 screenSingle = new io.reactivex.internal.operators.single.c_2(chainStep, initScreenFunction7, 0);
        // The chain's result is passed to onLocaleSelect$1, which holds this presenter.
        FunctionAdapter localeSelectFunction = new FunctionAdapter(new LocalePresenter$onLocaleSelect$1(this), 7);
        io.reactivex.internal.operators.single.d_2 selected = new io.reactivex.internal.operators.single.d_2(screenSingle, localeSelectFunction);
        WidgetManager value = (WidgetManager) this.widget.getValue();
        // Every widget parameter is left null and an empty id array is passed, so update gets no
        // explicit values or widget ids.
        WidgetParams widgetParams = new WidgetParams(null, null, null, null, null, null, null, 383);
        int[] emptyIds = new int[0];
        CompletableTask update = ((WidgetManagerImpl) value).update(widgetParams, emptyIds);
        // The screen chain and the widget update are subscribed as one completable. The first
        // callback gets the locale captured before the switch; the second is bound to this
        // presenter's onSuccess().
        subscribeCompletable(this, new io.reactivex.internal.operators.completable.a_2(selected, update, 0), new LocalePresenter$onLocaleSelect$2(this, locale), new LocalePresenter$onLocaleSelect$3(0, this, LocalePresenter.class, "onSuccess", "onSuccess()V", 0));
    }

    @Override // HintAttachable
    public final void attachView(SavingSettingsBottomDialog savingSettingsBottomDialog) {
        this.dialogView = (BottomSheetHost) savingSettingsBottomDialog;
    }

    @Override // HintAttachable
    public final void detachView() {
    }

    @Override // BasePresenter
    public final void bindView() {
        getConfig().getClass();
        ErrorLogger.logEvent("locale_screen_view");
        LocaleView localeView = (LocaleView) getView();
        if (localeView != null) {
            // The selection is set from the stored locale before initListeners runs below.
            AppLocale locale = getPreferences().getLocale();
            ((LocaleFragment) localeView).setLocaleSelection(locale);
        }

        LocaleView view = (LocaleView) getView();
        if (view != null) {
            ((LocaleFragment) view).initListeners();
        }
    }

    public final void checkCanLeave(ActionFunction actionFunction) {
        // No pending change, so leaving happens immediately and no dialog is shown.
        if (this.changeCount < 1) {
            actionFunction.invoke();
            return;
        }
        // Kept until a later step sees the count drop below one; the wrapped action also holds
        // this presenter.
        this.leaveCallback = new LocalePresenter$canLeaveScreen$1(this, actionFunction);
        LocaleView view = (LocaleView) getView();
        if (view != null) {
            LocaleFragment localeFragment = (LocaleFragment) view;
            new SavingSettingsBottomDialog(this, localeFragment.requireContext()).show();
        }
    }
}
