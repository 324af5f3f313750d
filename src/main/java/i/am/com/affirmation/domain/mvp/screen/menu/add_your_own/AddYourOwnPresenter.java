/*
 * Runs the screen of the user's own affirmations. bindView sets listeners and installs a new
 * adapter on the recycler view; once the adapter is attached and created, all own affirmations are
 * loaded into onSuccess. Removing an item first updates the adapter's list and the empty hint,
 * then deletes it from storage, handing the list, index and item to the failure callback. Saving
 * inserts the item and chains two more steps before the result reaches onSuccess; three lazily
 * built stores back these calls.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.add_your_own;

import kotlin.Lazy;

import U9.ListUtilsKt;

import Y6.FunctionWrapper;

import logging.ErrorLogger;

import C7.AffirmationEntity;

import i.am.com.affirmation.domain.data.local.cache.DatabaseViewDiskCache;
import i.am.com.affirmation.domain.data.local.cache.UserAffirmationCacheImpl;
import i.am.com.affirmation.domain.mvp.base.BasePresenter;
import i.am.com.affirmation.ui.fragment.menu.add_your_own.AddYourOwnFragment;
import i.am.com.affirmation.ui.fragment.menu.add_your_own.adapter.AddYourOwnAdapter;

import io.reactivex.internal.operators.single.c_2;
import io.reactivex.internal.operators.single.e_2;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.LazyKt;
import kotlin.collections.EmptyList;

import i.am.com.affirmation.databinding.FragmentAddYourOwnBinding;

import app.model.FavoriteItem;

import adapterhost.PresenterLifecycle;

import i.am.com.affirmation.domain.data.entity.own_affirmation.OwnAffirmationModel;

import base.AdapterCallback;


public final class AddYourOwnPresenter extends BasePresenter implements PresenterLifecycle {
    /**
     * Set through attachAdapter; until then it is null, which onPutAwayClick treats as an empty
     * list.
     */
    public AddYourOwnAdapter adapter;
    public final Lazy ownAffirmationModel$delegate = LazyKt.lazy(new AddYourOwnPresenter$ownAffirmationModel$2(this));
    /**
     * Store for inserts and deletes of own affirmations, kept apart from the favorites store.
     */
    public final Lazy ownAffirmation$delegate = LazyKt.lazy(new AddYourOwnPresenter$ownAffirmation$2(this));
    public final Lazy favorites$delegate = LazyKt.lazy(new AddYourOwnPresenter$favorites$2(this));

    /** The favorites store, built on first use. */
    public final UserAffirmationCacheImpl getFavorites() {
        return (UserAffirmationCacheImpl) this.favorites$delegate.getValue();
    }

    /** The view of the user's own affirmations, built on first use. */
    public final DatabaseViewDiskCache getOwnAffirmationModel() {
        return (DatabaseViewDiskCache) this.ownAffirmationModel$delegate.getValue();
    }

    @Override
    public final void bindView() {
        ErrorLogger.log("add_you_own_screen_view");
        // Listeners are set before the adapter is installed; both steps are skipped when there is
        // no view.
        AddYourOwnView view = (AddYourOwnView) getView();
        if (view != null) {
            ((AddYourOwnFragment) view).initListeners();
        }
        AddYourOwnView view2 = (AddYourOwnView) getView();
        if (view2 != null) {
            FragmentAddYourOwnBinding fragmentAddYourOwnBinding = (FragmentAddYourOwnBinding) ((AddYourOwnFragment) view2).getBinding();
            AddYourOwnAdapter addYourOwnAdapter = new AddYourOwnAdapter(this);
            fragmentAddYourOwnBinding.recyclerView.setAdapter(addYourOwnAdapter);
        }
    }

    @Override
    public final void attachAdapter(AdapterCallback adapter2) {
        this.adapter = (AddYourOwnAdapter) adapter2;
    }

    public final void onAddToFavoritesClick(OwnAffirmationModel item) {
        UserAffirmationCacheImpl userAffirmationCacheImpl = (UserAffirmationCacheImpl) this.favorites$delegate.getValue();
        // The favorite takes only the item's text; after the insert, the callback gets this
        // presenter and the item.
        FavoriteItem favoriteItem = new FavoriteItem(6, 0L, item.text);
        BasePresenter.subscribeSingle(this, userAffirmationCacheImpl.insertItem(favoriteItem),
                new AddYourOwnPresenter$onAddToFavoritesClick$1(this, item));
    }

    /**
     * Opens the add dialog with no item, so saving creates a new own affirmation.
     */
    public final void onAddNewOwnClick() {
        AddYourOwnView view = (AddYourOwnView) getView();
        if (view != null) {
            view.showEditDialog(null);
        }
    }

    @Override
    public final void onAdapterCreated() {
        // Runs once the adapter reports it is created; the loaded list goes to onSuccess and a
        // failure goes to onError.
        subscribeUi(((DatabaseViewDiskCache) this.ownAffirmationModel$delegate.getValue()).loadAll(),
                new AddYourOwnPresenter$onAdapterCreated$1(1, this, AddYourOwnPresenter.class, "onSuccess",
                        "onSuccess(Ljava/util/List;)V", 0),
                new AddYourOwnPresenter$onAdapterCreated$2(1, this, AddYourOwnPresenter.class, "onError",
                        "onError(Ljava/lang/Throwable;)V", 0));
    }

    public final void onPutAwayClick(OwnAffirmationModel item) {
        Boolean bool = null;
        AddYourOwnAdapter addYourOwnAdapter = this.adapter;
        Collection collection = null;
        if (addYourOwnAdapter != null) {
            collection = addYourOwnAdapter.items;
        }
        if (collection == null) {
            collection = EmptyList.INSTANCE;
        }
        ArrayList list = ListUtilsKt.toMutableList(collection);
        // indexOf matches by equals and finds the first match; -1 leaves the list as it was, and
        // that -1 is still passed to the failure callback.
        int indexOf = list.indexOf(item);
        if (indexOf != -1) {
            list.remove(indexOf);
        }
        AddYourOwnAdapter addYourOwnAdapter2 = this.adapter;
        if (addYourOwnAdapter2 != null) {
            addYourOwnAdapter2.updateItems(list);
        }
        // Hint visibility is computed from the adapter's items after updateItems; with no adapter
        // or no items list, the value passed is null.
        AddYourOwnView view = (AddYourOwnView) getView();
        if (view != null) {
            AddYourOwnAdapter addYourOwnAdapter3 = this.adapter;
            if (addYourOwnAdapter3 != null) {
                ArrayList arrayList = addYourOwnAdapter3.items;
                if (arrayList != null) {
                    bool = arrayList.isEmpty();
                }
            }
            ((AddYourOwnFragment) view).setHintVisible(android.support.v4.media.session.b_2.i(bool));
        }
        UserAffirmationCacheImpl userAffirmationCacheImpl = (UserAffirmationCacheImpl) this.ownAffirmation$delegate.getValue();
        // Deletion by id runs after the screen already shows the item gone; the failure callback
        // receives the list, the index and the item.
        e_2 deleteSingle = userAffirmationCacheImpl.deleteById(item.id);
        subscribeUi(new c_2(deleteSingle, new FunctionWrapper(new AddYourOwnPresenter$onPutAwayClick$1(this, item), 21), 0),
                AddYourOwnPresenter$onPutAwayClick$2.INSTANCE,
                new AddYourOwnPresenter$onPutAwayClick$3(list, indexOf, item, this));
    }

    public final void onSaveOwnClick(OwnAffirmationModel item) {
        UserAffirmationCacheImpl userAffirmationCacheImpl = (UserAffirmationCacheImpl) this.ownAffirmation$delegate.getValue();
        // The entity is stamped with the current time in milliseconds and keeps the item's id and
        // text; the two chained steps receive the item and this presenter before the final list
        // goes to onSuccess, and failures go to the fourth callback.
        AffirmationEntity affirmationEntity = new AffirmationEntity(System.currentTimeMillis(), item.id, item.text);
        e_2 insertSingle = userAffirmationCacheImpl.insertItem(affirmationEntity);
        subscribeUi(new c_2(new c_2(insertSingle, new FunctionWrapper(new AddYourOwnPresenter$onSaveOwnClick$1(this, item), 22), 0),
                        new FunctionWrapper(new AddYourOwnPresenter$onSaveOwnClick$2(this), 23), 0),
                new AddYourOwnPresenter$onSaveOwnClick$3(1, this, AddYourOwnPresenter.class, "onSuccess",
                        "onSuccess(Ljava/util/List;)V", 0),
                new AddYourOwnPresenter$onSaveOwnClick$4(this));
    }
}
