/*
 * Backs the gender setting screen. Choosing a gender counts one pending change and stores the
 * gender in preferences as JSON. It then reloads one affirmation of the info screen's category
 * type and requests a widget update, subscribing to both as one completable. setChangeCount is the
 * only place that fires leaveCallback. A leave requested through checkCanLeave during a save
 * therefore waits until the count falls below one. bindView checks the chip for the stored gender
 * before wiring the fragment's listeners.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.gender;

import settingsdialog.BottomSheetHost;
import settingsdialog.HintAttachable;

import delegates.LazyValue;

import wrappers.FunctionWrapper;

import i.am.com.affirmation.R;
import i.am.com.affirmation.core.data.local.preferences.AppPreferences;
import i.am.com.affirmation.domain.data.entity.enums.Gender;
import i.am.com.affirmation.core.manager.WidgetManagerImpl;
import i.am.com.affirmation.domain.mvp.base.BasePresenter;
import i.am.com.affirmation.ui.dialog.SavingSettingsBottomDialog;
import i.am.com.affirmation.ui.fragment.menu.gender.GenderFragment;

import kotlin.collections.SetsKt;

import functions.ActionFunction;


import kotlin.NoWhenBranchMatchedException;

import reactive.ReactiveSingle;

import completables.CompletableTask;

import app.widget.model.WidgetParams;

import widgets.WidgetManager;

import affirmation.cache.CacheDelegate;

import i.am.com.affirmation.databinding.FragmentGenderBinding;


import affirmation.callbacks.ScreenCallback;

import logging.ErrorLogger;

public final class GenderPresenter extends BasePresenter implements HintAttachable {
    /**
     * Lazy dependencies, each built on first use by a factory holding this presenter; reminders is
     * not read by the methods here.
     */
    public final LazyValue reminders = kotlin.a_2.a(new GenderPresenter$reminders$2(this));
    public final LazyValue widget = kotlin.a_2.a(new GenderPresenter$widget$2(this));
    public final LazyValue screenAffirmation = kotlin.a_2.a(new GenderPresenter$screenAffirmation$2(this));
    public ActionFunction leaveCallback;
    public int changeCount;
    public BottomSheetHost dialogView;

    public final void setGender(Gender gender) {
        // The count is raised before any work starts, so a checkCanLeave call during the save sees
        // a pending change and defers the leave.
        setChangeCount(this.changeCount + 1);
        AppPreferences preferences = getPreferences();
        preferences.putString("gender", preferences.mapper.toJson(gender));
        // Requests a single item (1L) limited to the one category type of the stored info screen
        // affirmation.
        io.reactivex.Single affirmations = ((CacheDelegate) this.screenAffirmation.getValue()).loadItems(1L, SetsKt.setOf(getPreferences().getInfoScreenAffirmation().getType()));
        GenderPresenter$onGenderChange$1 onGenderChange = new GenderPresenter$onGenderChange$1(this);
        FunctionWrapper functionWrapper = new FunctionWrapper(onGenderChange, 29);
        // The loaded single is paired with onGenderChange$1, which holds this presenter.
        io.reactivex.internal.operators.single.d_2 singleOperator = new io.reactivex.internal.operators.single.d_2(affirmations, functionWrapper);
        WidgetManager value = (WidgetManager) this.widget.getValue();
        // Widget parameters with every field null, plus an empty id array, so no explicit values
        // or widget ids are passed to update.
        WidgetParams widgetParams = new WidgetParams(null, null, null, null, null, null, null, 383);
        int[] emptyIds = new int[0];
        CompletableTask update = ((WidgetManagerImpl) value).update(widgetParams, emptyIds);
        // The affirmation step and the widget update are subscribed together as one completable;
        // both outcome callbacks hold this presenter.
        subscribeCompletable(this, new io.reactivex.internal.operators.completable.a_2(singleOperator, update, 0), new GenderPresenter$onGenderChange$2(this), new GenderPresenter$onGenderChange$3(this));
    }

    public final void setChangeCount(int changeCount) {
        this.changeCount = changeCount;
        // A count below one means nothing is pending, so a parked leave action runs. Going from 1
        // to 0 invokes leaveCallback, while going from 0 to 1 does not.
        if (changeCount < 1) {
            ActionFunction actionFunction = this.leaveCallback;
            if (actionFunction != null) {
                actionFunction.invoke();
            }
        }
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
        ErrorLogger.logEvent("gender_screen_view");
        ScreenCallback screenCallback = (ScreenCallback) getView();
        if (screenCallback != null) {
            Gender gender = getPreferences().getGender();
            GenderFragment genderFragment = (GenderFragment) screenCallback;
            FragmentGenderBinding binding = (FragmentGenderBinding) genderFragment.getBinding();
            int optionId;
            // Each Gender value maps to one chip id; any other value throws
            // NoWhenBranchMatchedException instead of leaving the group unchecked.
            switch (gender) {
                case FEMALE:
                    optionId = R.id.female;
                    break;
                case MALE:
                    optionId = R.id.male;
                    break;
                case OTHER:
                    optionId = R.id.other;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The chip is checked before initListeners runs below, so this initial selection
            // happens before listener setup.
            binding.chipGroup.check(optionId);
        }

        ScreenCallback view = (ScreenCallback) getView();
        if (view != null) {
            ((GenderFragment) view).initListeners();
        }
    }

    public final void checkCanLeave(ActionFunction actionFunction) {
        // With no pending change, leaving proceeds at once without a dialog.
        if (this.changeCount < 1) {
            actionFunction.invoke();
            return;
        }
        // The wrapped action is kept until setChangeCount sees the count fall below one; the
        // dialog shown next is given this presenter.
        this.leaveCallback = new GenderPresenter$canLeaveScreen$1(this, actionFunction);
        ScreenCallback view = (ScreenCallback) getView();
        if (view != null) {
            GenderFragment genderFragment = (GenderFragment) view;
            new SavingSettingsBottomDialog(this, genderFragment.requireContext()).show();
        }
    }
}
