package i.am.com.affirmation.domain.mvp.screen.categories;

import dialoghost.HintAttachable;

import adapterhost.PresenterLifecycle;

import base.AdapterCallback;

import categoryview.CategoriesView;

import i.am.com.affirmation.domain.mvp.base.BasePresenter;
import i.am.com.affirmation.ui.dialog.SavingSettingsBottomDialog;
import i.am.com.affirmation.ui.fragment.categories.CategoriesFragment;
import i.am.com.affirmation.ui.fragment.categories.adapter.CategoriesAdapter;

import logging.ErrorLogger;

public final class CategoriesPresenter extends BasePresenter implements HintAttachable, PresenterLifecycle {
    public CategoriesAdapter adapter;

    @Override
    public final void bindView() {
        // getClass() only fails fast if the logger is null. The event itself goes through the
        // static logEvent.
        getConfig().getClass();
        ErrorLogger.logEvent("categories_screen_view");
        CategoriesView categoriesView = (CategoriesView) getView();
        if (categoriesView != null) {
            ((CategoriesFragment) categoriesView).initViews();
        }
    }

    @Override
    public final void onAdapterCreated() {
        // Categories are loaded only after the adapter exists, so the result always has somewhere
        // to go. Errors go to a fixed handler.
        subscribeUi(getData().getLocal().categories().getAll(), new CategoriesPresenter$onAdapterCreated$1(this),
                CategoriesPresenter$onAdapterCreated$2.INSTANCE);
    }

    /**
     * This screen ignores the saving dialog. Both hooks exist only to satisfy HintAttachable.
     */
    @Override
    public final void onDialogAttached(SavingSettingsBottomDialog dialog) {
    }

    @Override
    public final void onDialogDetached() {
    }

    public final void onPremiumClick(float f, float f2) {
        // The coordinates are captured for the view action. Nothing happens if no view is
        // attached.
        withView(new CategoriesPresenter$onPremiumClick$1(f, f2));
    }

    @Override
    public final void attachAdapter(AdapterCallback adapter) {
        this.adapter = (CategoriesAdapter) adapter;
    }
}
