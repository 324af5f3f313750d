/*
 * Adapter that lists the user's own affirmations, each showing its message, a date formatted from
 * its time field and a menu button. updateItems runs the incoming list through k.e0 with
 * ItemComparator(5), stores that result and diffs it against the previous contents. Binding
 * attaches an AddYourOwnClickListener, which opens the detail menu for that row's item.
 */
package i.am.com.affirmation.ui.fragment.menu.add_your_own.adapter;

import base.AdapterCallback;

import i.am.com.affirmation.databinding.ItemAffirmationDetailBinding;

import comparators.ItemComparator;

import diff.ItemDiffCallback;

import i.am.com.affirmation.domain.data.entity.own_affirmation.OwnAffirmationModel;

import time.CalendarUtils;

import Q1.o_2;

import U9.k;

import kotlin.jvm.functions.Function3;

import i.am.com.affirmation.domain.mvp.screen.menu.add_your_own.AddYourOwnPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

public final class AddYourOwnAdapter extends AdapterCallback {

    public final ArrayList<OwnAffirmationModel> items;

    public AddYourOwnAdapter(AddYourOwnPresenter addYourOwnPresenter) {
        super(addYourOwnPresenter);
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final void updateItems(final List<OwnAffirmationModel> it) {
        AdapterCallback adapterCallback = this;
        ArrayList arrayList = this.items;
        // The old contents are captured before clearing so that ItemDiffCallback can compare them
        // with the new list.
        List oldItems = k.h0(arrayList);
        arrayList.clear();
        // What gets stored and diffed is the result of k.e0 with ItemComparator(5), not the
        // caller's list as passed in.
        arrayList.addAll((Collection) k.e0((Iterable) it, new ItemComparator(5)));
        o_2.c(new ItemDiffCallback(oldItems, arrayList, 1)).a(adapterCallback);
    }

    @Override
    public final Function3 getInflater(int i) {
        return AddYourOwnAdapterInflate.INSTANCE;
    }

    @Override
    public final void onBindViewHolder(androidx.viewbinding.ViewBinding viewBinding, int i) {
        ItemAffirmationDetailBinding itemAffirmationDetailBinding = (ItemAffirmationDetailBinding) viewBinding;
        OwnAffirmationModel affirmationItem = this.items.get(i);
        itemAffirmationDetailBinding.text.setText(affirmationItem.message);
        Calendar calendar = CalendarUtils.getCalendar(null, 2);
        // The item's time is read as milliseconds since the epoch.
        calendar.setTimeInMillis(affirmationItem.time);
        // The pattern gives an abbreviated weekday, a two-digit day, the full month name and a
        // four-digit year. The formatter is created on each bind with the default locale.
        String str = new SimpleDateFormat("EEE, dd MMMM yyyy").format(calendar.getTime());
        itemAffirmationDetailBinding.date.setText(str);
        // A fresh listener on each bind ties the menu button to the item now shown in this row.
        itemAffirmationDetailBinding.menuButton.setOnClickListener(new AddYourOwnClickListener(itemAffirmationDetailBinding, affirmationItem, this));
    }
}
