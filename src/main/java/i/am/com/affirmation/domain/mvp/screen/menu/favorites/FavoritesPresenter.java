/*
 * Drives the favorites list. A lazily created user-affirmation cache supplies the items, and the
 * adapter field is filled by attachAdapter. onAdapterCreated loads every saved favorite and routes
 * the result to onSuccess and failures to onError. onPutAway removes an item optimistically. It
 * first updates the adapter's list and the empty-list hint, then deletes the item from the cache,
 * passing the removal details to the delete's error callback.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.favorites;

import delegates.LazyValue;

import kotlin.collections.CollectionsKt;


import base.AdapterCallback;

import i.am.com.affirmation.domain.data.local.cache.UserAffirmationCache;
import i.am.com.affirmation.domain.data.local.cache.UserAffirmationCacheImpl;
import i.am.com.affirmation.domain.mvp.base.BasePresenter;
import i.am.com.affirmation.ui.fragment.menu.favorites.FavoritesFragment;
import i.am.com.affirmation.ui.fragment.menu.favorites.adapter.FavoritesAdapter;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.EmptyList;

import i.am.com.affirmation.databinding.FragmentFavoritesBinding;

import app.model.FavoriteItem;


import logging.ErrorLogger;

public final class FavoritesPresenter extends BasePresenter implements FavoritesContract {
    /**
     * Built on the first getValue call, so the cache is created only when a load or delete needs
     * it.
     */
    public final LazyValue favorites = kotlin.a_2.a(new FavoritesPresenter$favorites$2(this));
    public FavoritesAdapter adapter;

    @Override // FavoritesContract
    public final void onAdapterCreated() {
        // The two callbacks are bound method references to this presenter's onSuccess(List) and
        // onError(Throwable).
        subscribeUi(((UserAffirmationCacheImpl) (UserAffirmationCache) this.favorites.getValue()).loadAll(), new FavoritesPresenter$onAdapterCreated$1(1, this, FavoritesPresenter.class, "onSuccess", "onSuccess(Ljava/util/List;)V", 0), new FavoritesPresenter$onAdapterCreated$2(1, this, FavoritesPresenter.class, "onError", "onError(Ljava/lang/Throwable;)V", 0));
    }

    @Override // FavoritesContract
    public final void attachAdapter(AdapterCallback adapterCallback) {
        // The adapter arrives as an AdapterCallback and is cast, so only a FavoritesAdapter may be
        // passed here.
        this.adapter = (FavoritesAdapter) adapterCallback;
    }

    @Override // BasePresenter
    public final void bindView() {
        getConfig().getClass();
        ErrorLogger.logEvent("favorites_screen_view");
        FavoritesView favoritesView = (FavoritesView) getView();
        if (favoritesView != null) {
            ((FavoritesFragment) favoritesView).initListeners();
        }

        FavoritesView favoritesView2 = (FavoritesView) getView();
        if (favoritesView2 != null) {
            FragmentFavoritesBinding binding = (FragmentFavoritesBinding) ((FavoritesFragment) favoritesView2).getBinding();
            // The adapter gets this presenter, but the adapter field is not assigned here. It is
            // set only through attachAdapter.
            FavoritesAdapter favoritesAdapter = new FavoritesAdapter(this);
            binding.recyclerView.setAdapter(favoritesAdapter);
        }
    }

    public final void onPutAway(FavoriteItem favoriteItem) {
        FavoritesAdapter currentAdapter = this.adapter;
        Object list;
        // With no adapter, or an adapter whose items are null, the removal works on an empty list.
        if (currentAdapter != null) {
            list = currentAdapter.items;
        } else {
            list = null;
        }
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        // A mutable copy is edited, and the adapter gets the new list through updateItems instead
        // of having its own list changed in place.
        ArrayList mutableCollection = (ArrayList) CollectionsKt.toMutableList((Collection) list);
        // Only the first equal item is removed. For items [a, b, c] and b, indexOf gives 1 and the
        // list becomes [a, c]. An item that is not found gives -1 and leaves the list unchanged,
        // but the cache delete below still runs.
        int indexOf = mutableCollection.indexOf(favoriteItem);
        if (indexOf != -1) {
            mutableCollection.remove(indexOf);
        }
        FavoritesAdapter favoritesAdapter = this.adapter;
        if (favoritesAdapter != null) {
            // The copy goes to the adapter before the hint check, so the emptiness test below sees
            // the list after the removal.
            favoritesAdapter.updateItems(mutableCollection);
        }
        FavoritesView favoritesView = (FavoritesView) getView();
        if (favoritesView != null) {
            FavoritesAdapter favoritesAdapter2 = this.adapter;
            // Stays null when there is no adapter or no item list, so the hint state is then
            // computed from null rather than true or false.
            Boolean bool = null;
            if (favoritesAdapter2 != null) {
                ArrayList list2 = favoritesAdapter2.items;
                if (list2 != null) {
                    bool = Boolean.valueOf(list2.isEmpty());
                }
            }
            ((FavoritesFragment) favoritesView).setHintVisible(android.support.v4.media.session.b_2.i(bool));
        }
        // The cache delete runs after the UI has already changed. Its error callback gets the
        // edited list, the removed index and the item.
        subscribeUi(((UserAffirmationCacheImpl) (UserAffirmationCache) this.favorites.getValue()).deleteItem(favoriteItem), FavoritesPresenter$onPutAwayClick$1.INSTANCE, new FavoritesPresenter$onPutAwayClick$2(this, mutableCollection, indexOf, favoriteItem));
    }
}
