/*
 * Presenter for the categories screen. bindView logs the screen event and sets up the view's
 * listeners. onAdapterCreated loads the category items. When the user returns from the
 * subscription screen, it rebuilds the adapter's items so that locked categories match the stored
 * subscription flag. The adapter arrives through attachAdapter, and the adapter-dependent work
 * does nothing until it is set.
 */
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

import category.CategoryModel;

import i.am.com.affirmation.databinding.FragmentCategoriesBinding;

import java.util.ArrayList;

public final class CategoriesPresenter extends BasePresenter implements HintAttachable, PresenterLifecycle {
    public CategoriesAdapter adapter;

    @Override
    public final void bindView() {
        // The getClass result is unused; the call throws if the error logger is null, so the event
        // is never logged without one.
        getConfig().getClass();
        // Logged through the static ErrorLogger method, not through the instance returned above.
        ErrorLogger.logEvent("categories_screen_view");
        CategoriesView categoriesView = (CategoriesView) getView();
        if (categoriesView != null) {
            ((CategoriesFragment) categoriesView).initListeners();
        }
    }

    @Override
    public final void onAdapterCreated() {
        // The success callback receives this presenter so it can fill the adapter; errors go to a
        // shared handler.
        subscribeUi(getData().getLocal().getRepository().getViewModels(), new CategoriesPresenterOnAdapterCreated1(this),
                CategoriesPresenterOnAdapterCreated2.INSTANCE);
    }

    @Override
    public final void onDialogAttached(SavingSettingsBottomDialog dialog) {
    }

    @Override
    public final void onDialogDetached() {
    }

    public final void onPremiumClick(float f, float f2) {
        // The two coordinates are handed to the view action unchanged.
        withView(new CategoriesPresenterOnPremiumClick1(f, f2));
    }

    /**
     * Back from the subscription screen: the toolbar's premium button and the locked categories
     * follow the subscription as it stands now. Free categories are left as they are.
     */
    public final void onFinishSubscriptionScreen() {
        CategoriesView categoriesView = (CategoriesView) getView();
        if (categoriesView != null) {
            ((FragmentCategoriesBinding) ((CategoriesFragment) categoriesView).getBinding()).toolbar.updatePremiumVisibility();
        }
        boolean premium = getPreferences().isActiveSubs();
        // Without an attached adapter only the toolbar is refreshed.
        if (adapter != null) {
            ArrayList<CategoryModel> items = new ArrayList<>();
            for (CategoryModel model : adapter.items) {
                // Free models are reused as they are; every other model is copied with the current
                // premium flag. The result is a new list, so the adapter receives fresh items
                // rather than its own list changed in place.
                items.add(model.isFree ? model : CategoryModel.copy(model, premium, false, 27));
            }
            adapter.updateItems(items);
        }
    }

    @Override
    public final void attachAdapter(AdapterCallback adapter) {
        // The cast throws ClassCastException if any other AdapterCallback is attached.
        this.adapter = (CategoriesAdapter) adapter;
    }
}
