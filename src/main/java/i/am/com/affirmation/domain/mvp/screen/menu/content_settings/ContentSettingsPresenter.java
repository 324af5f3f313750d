/*
 * Backs the content settings screen. On bind it logs a screen-view event, wires the fragment's
 * listeners and preselects the categories stored in preferences. Each category change is written
 * straight to preferences as JSON. Leaving goes through checkCanLeave. If changeCount is above
 * zero, the leave action is parked in leaveCallback and the saving dialog opens; otherwise the
 * action runs at once.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.content_settings;

import settingsdialog.BottomSheetHost;
import settingsdialog.HintAttachable;

import logging.ErrorLogger;


import functions.ActionFunction;

import i.am.com.affirmation.domain.mvp.base.BasePresenter;
import i.am.com.affirmation.ui.dialog.SavingSettingsBottomDialog;
import i.am.com.affirmation.ui.fragment.menu.content_settings.ContentSettingsFragment;

import i.am.com.affirmation.domain.data.entity.category.Category;
import i.am.com.affirmation.domain.data.entity.enums.CategoryType;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ContentSettingsPresenter extends BasePresenter implements HintAttachable {
    /**
     * Leave action held while changes are pending; only checkCanLeave sets it, wrapping the
     * caller's action together with this presenter.
     */
    public ActionFunction leaveCallback;
    public int changeCount;
    /**
     * Bottom-sheet dialog stored by attachView; detachView leaves it in place.
     */
    public BottomSheetHost dialogView;

    public ContentSettingsPresenter() {
        kotlin.a_2.a(new ContentSettingsPresenter$reminders$2(this));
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
        ErrorLogger.logEvent("content_settings_screen_view");
        ContentSettingsView contentSettingsView = (ContentSettingsView) getView();
        if (contentSettingsView != null) {
            ((ContentSettingsFragment) contentSettingsView).initListeners();
        }

        // View is fetched again rather than reused, and the preselection is guarded by its own
        // null check.
        ContentSettingsView view = (ContentSettingsView) getView();
        if (view != null) {
            Set categories = getPreferences().getCategories();
            ((ContentSettingsFragment) view).selectCategories(categories);
        }
    }

    /**
     * Saves the checked categories (their types, in the order they were checked) as the feed's
     * preferred categories.
     */
    public final void onCategorySelect(Set<Category> categories) {
        // LinkedHashSet keeps first-seen order and drops repeats. Categories A (type X), B (type
        // X) and C (type Y) store [X, Y], and an empty selection stores an empty JSON collection.
        Set<CategoryType> types = new LinkedHashSet<>();
        for (Category category : categories) {
            types.add(category.getType());
        }
        getPreferences().putString("categories", getPreferences().mapper.toJson(types));
    }

    public final void checkCanLeave(ActionFunction actionFunction) {
        // Zero or a negative count means nothing is pending, so the action runs immediately and no
        // dialog appears.
        if (this.changeCount < 1) {
            actionFunction.invoke();
            return;
        }
        this.leaveCallback = new ContentSettingsPresenter$canLeaveScreen$1(this, actionFunction);
        ContentSettingsView view = (ContentSettingsView) getView();
        if (view != null) {
            ContentSettingsFragment contentSettingsFragment = (ContentSettingsFragment) view;
            // The dialog is given this presenter; with no view attached the action is parked but
            // no dialog is shown.
            new SavingSettingsBottomDialog(this, contentSettingsFragment.requireContext()).show();
        }
    }
}
