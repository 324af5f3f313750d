/*
 * Click handler for the menu button of an own-affirmation row. It builds an
 * AffirmationDetailMenuDialog with the row's context, fills all five action slots and the item,
 * then shows the dialog. The like, edit and put-away actions go to the adapter's presenter, cast
 * to AddYourOwnPresenter. Share gets the row binding, and cancel is a shared singleton.
 */
package i.am.com.affirmation.ui.fragment.menu.add_your_own.adapter;

import android.content.Context;
import android.view.View;

import i.am.com.affirmation.databinding.ItemAffirmationDetailBinding;

import i.am.com.affirmation.domain.data.entity.own_affirmation.OwnAffirmationModel;
import i.am.com.affirmation.domain.mvp.screen.menu.add_your_own.AddYourOwnPresenter;

import i.am.com.affirmation.ui.dialog.AffirmationDetailMenuDialog;

public final class AddYourOwnClickListener implements View.OnClickListener {

    public final ItemAffirmationDetailBinding holder;

    public final AddYourOwnAdapter adapter;

    public final OwnAffirmationModel item;

    public AddYourOwnClickListener(ItemAffirmationDetailBinding itemAffirmationDetailBinding, OwnAffirmationModel affirmationItem, AddYourOwnAdapter addYourOwnAdapter) {
        this.holder = itemAffirmationDetailBinding;
        this.item = affirmationItem;
        this.adapter = addYourOwnAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ItemAffirmationDetailBinding itemAffirmationDetailBinding = this.holder;
        // The dialog is built with the context of the row's root view, the view that holds the
        // clicked button.
        Context context = itemAffirmationDetailBinding.getRoot().getContext();
        AddYourOwnAdapterNoOpClick addYourOwnAdapter$onCreateView$1$1 = AddYourOwnAdapterNoOpClick.INSTANCE;
        // The cast works because AddYourOwnAdapter's constructor only accepts an
        // AddYourOwnPresenter and passes it up as the presenter.
        AddYourOwnAdapterFavoriteClick addYourOwnAdapter$onCreateView$1$2 = new AddYourOwnAdapterFavoriteClick((AddYourOwnPresenter) this.adapter.presenter);
        AddYourOwnAdapterShareClick addYourOwnAdapter$onCreateView$1$3 = new AddYourOwnAdapterShareClick(itemAffirmationDetailBinding);
        AddYourOwnPresenter viewContract = (AddYourOwnPresenter) this.adapter.presenter;
        AddYourOwnAdapterEditClick addYourOwnAdapter$onCreateView$1$4 = new AddYourOwnAdapterEditClick(viewContract);
        AddYourOwnAdapterPutAwayClick addYourOwnAdapter$onCreateView$1$5 = new AddYourOwnAdapterPutAwayClick(viewContract);
        AffirmationDetailMenuDialog affirmationDetailMenuDialog = new AffirmationDetailMenuDialog(context);
        // Every action and the item are assigned before show(), so the dialog already has them
        // when it appears.
        affirmationDetailMenuDialog.onCancelAction = addYourOwnAdapter$onCreateView$1$1;
        affirmationDetailMenuDialog.onLikeAction = addYourOwnAdapter$onCreateView$1$2;
        affirmationDetailMenuDialog.onShareAction = addYourOwnAdapter$onCreateView$1$3;
        affirmationDetailMenuDialog.onEditAction = addYourOwnAdapter$onCreateView$1$4;
        affirmationDetailMenuDialog.onPutAwayAction = addYourOwnAdapter$onCreateView$1$5;
        affirmationDetailMenuDialog.item = this.item;
        affirmationDetailMenuDialog.show();
    }
}
