/*
 * Click handler for the menu button of a favorite row. It builds an AffirmationDetailMenuDialog
 * with the row's context and gives it only cancel, share and put-away actions before showing it.
 * Share gets the row binding. Put-away goes to the adapter's presenter, cast to
 * FavoritesPresenter.
 */
package i.am.com.affirmation.ui.fragment.menu.favorites.adapter;

import android.content.Context;
import android.view.View;

import i.am.com.affirmation.databinding.ItemAffirmationDetailBinding;


import app.model.FavoriteItem;

import i.am.com.affirmation.domain.mvp.screen.menu.favorites.FavoritesPresenter;
import i.am.com.affirmation.ui.dialog.AffirmationDetailMenuDialog;

import kotlin.jvm.functions.Function1;

public final class FavoritesClickListener implements View.OnClickListener {

    public final FavoritesAdapter adapter;

    public final FavoriteItem item;

    public final ItemAffirmationDetailBinding holder;

    public FavoritesClickListener(ItemAffirmationDetailBinding itemAffirmationDetailBinding, FavoriteItem favoriteItem, FavoritesAdapter favoritesAdapter) {
        this.holder = itemAffirmationDetailBinding;
        this.item = favoriteItem;
        this.adapter = favoritesAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ItemAffirmationDetailBinding itemAffirmationDetailBinding = this.holder;
        Context context = itemAffirmationDetailBinding.getRoot().getContext();
        // Cancel uses a shared singleton listener, so nothing is created per click for it.
        Function1 favoritesAdapter$onCreateView$1$1 = NoOpItemListener.INSTANCE;
        Function1 favoritesAdapter$onCreateView$1$2 = new ShareItemListener(itemAffirmationDetailBinding);
        // The cast works because FavoritesAdapter's constructor only accepts a FavoritesPresenter
        // as its presenter.
        Function1 favoritesAdapter$onCreateView$1$3 = new PutAwayListener((FavoritesPresenter) this.adapter.presenter);
        AffirmationDetailMenuDialog affirmationDetailMenuDialog = new AffirmationDetailMenuDialog(context);
        affirmationDetailMenuDialog.onCancelAction = favoritesAdapter$onCreateView$1$1;
        // Favorites supply nothing for the like and edit buttons, so both are set to null.
        affirmationDetailMenuDialog.onLikeAction = null;
        affirmationDetailMenuDialog.onShareAction = favoritesAdapter$onCreateView$1$2;
        affirmationDetailMenuDialog.onEditAction = null;
        affirmationDetailMenuDialog.onPutAwayAction = favoritesAdapter$onCreateView$1$3;
        // The item is set before show(), so the dialog can show and act on this favorite.
        affirmationDetailMenuDialog.item = this.item;
        affirmationDetailMenuDialog.show();
    }
}
