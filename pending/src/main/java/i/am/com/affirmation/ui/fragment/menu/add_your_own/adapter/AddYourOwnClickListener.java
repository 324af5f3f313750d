package i.am.com.affirmation.ui.fragment.menu.add_your_own.adapter;

import android.content.Context;
import android.view.View;

import binding.ItemAffirmationDetailBinding;

import mvp.ViewContract;

import own.AffirmationItem;

import reminders.ReminderContract;

import i.am.com.affirmation.ui.dialog.AffirmationDetailMenuDialog;

/**
 * Opens the detail menu for one own affirmation; a new dialog and new callbacks are built on every
 * click.
 */
public final class AddYourOwnClickListener implements View.OnClickListener {

    public final ItemAffirmationDetailBinding holder;

    public final AddYourOwnAdapter adapter;

    public final AffirmationItem item;

    public AddYourOwnClickListener(ItemAffirmationDetailBinding itemAffirmationDetailBinding, AffirmationItem affirmationItem, AddYourOwnAdapter addYourOwnAdapter) {
        this.holder = itemAffirmationDetailBinding;
        this.item = affirmationItem;
        this.adapter = addYourOwnAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ItemAffirmationDetailBinding itemAffirmationDetailBinding = this.holder;
        Context context = itemAffirmationDetailBinding.root.getContext();
        AddYourOwnAdapter$onCreateView$1$1 addYourOwnAdapter$onCreateView$1$1 = AddYourOwnAdapter$onCreateView$1$1.INSTANCE;
        // Bound to the presenter's onAddToFavoritesClick, which takes the row's item as its only
        // argument.
        AddYourOwnAdapter$onCreateView$1$2 addYourOwnAdapter$onCreateView$1$2 = new AddYourOwnAdapter$onCreateView$1$2(1, (ReminderContract) this.adapter.presenter, ReminderContract.class, "onAddToFavoritesClick", "onAddToFavoritesClick(Li/am/com/affirmation/domain/data/entity/own_affirmation/OwnAffirmationModel;)V", 0);
        // Built from the row binding rather than the presenter, so it acts on this row's views.
        AddYourOwnAdapter$onCreateView$1$3 addYourOwnAdapter$onCreateView$1$3 = new AddYourOwnAdapter$onCreateView$1$3(itemAffirmationDetailBinding);
        ViewContract viewContract = this.adapter.presenter;
        // The edit and put-away actions both go to the same presenter through its onEditClick and
        // onPutAwayClick.
        AddYourOwnAdapter$onCreateView$1$4 addYourOwnAdapter$onCreateView$1$4 = new AddYourOwnAdapter$onCreateView$1$4(1, (ReminderContract) viewContract, ReminderContract.class, "onEditClick", "onEditClick(Li/am/com/affirmation/domain/data/entity/own_affirmation/OwnAffirmationModel;)V", 0);
        AddYourOwnAdapter$onCreateView$1$5 addYourOwnAdapter$onCreateView$1$5 = new AddYourOwnAdapter$onCreateView$1$5(1, (ReminderContract) viewContract, ReminderContract.class, "onPutAwayClick", "onPutAwayClick(Li/am/com/affirmation/domain/data/entity/own_affirmation/OwnAffirmationModel;)V", 0);
        AffirmationDetailMenuDialog affirmationDetailMenuDialog = new AffirmationDetailMenuDialog(context);
        affirmationDetailMenuDialog.onShareAction = addYourOwnAdapter$onCreateView$1$1;
        affirmationDetailMenuDialog.onShareCallback = addYourOwnAdapter$onCreateView$1$2;
        affirmationDetailMenuDialog.onDeleteAction = addYourOwnAdapter$onCreateView$1$3;
        affirmationDetailMenuDialog.onDeleteCallback = addYourOwnAdapter$onCreateView$1$4;
        affirmationDetailMenuDialog.onPutAwayAction = addYourOwnAdapter$onCreateView$1$5;
        // The dialog holds this row's item, and every callback is assigned before show is called.
        affirmationDetailMenuDialog.item = this.item;
        affirmationDetailMenuDialog.show();
    }
}
