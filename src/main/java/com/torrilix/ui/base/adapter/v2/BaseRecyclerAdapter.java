/*
 * Base adapter for RecyclerView lists whose rows are view bindings held in a BindingViewHolder.
 * Subclasses supply the binding factory through createBinding and fill rows in bindItem, and
 * onBindViewHolder only forwards to it. Both the view-type lookup and the choice of inflater for a
 * new holder pass through c_2.E together with the shared lock object, so lock and items are state
 * shared between subclasses and these callbacks. When a row is recycled, its checkbox listeners
 * are removed, so a reused row starts with none attached.
 */
package com.torrilix.ui.base.adapter.v2;

import androidx.recyclerview.widget.RecyclerView;
import recycler.ItemHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.c_2;

import kotlin.jvm.functions.Function3;

import androidx.viewbinding.ViewBinding;
import viewholder.BindingViewHolder;
import i.am.com.affirmation.ui.activity.intro.adapter.ThemeAdapter;
import i.am.com.affirmation.ui.base.adapter.v2.BaseRecyclerAdapterGetItemViewType;
import i.am.com.affirmation.ui.base.adapter.v2.BaseRecyclerAdapterOnCreateViewHolderBinding;

import java.lang.ref.Reference;
import java.util.ArrayList;

import i.am.com.affirmation.databinding.ItemIntroThemePreviewBinding;

public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<ItemHolder> {

    public final Object lock = new Object();
    public final ArrayList items = new ArrayList<>();

    public abstract void bindItem(final BindingViewHolder holder, final int position);

    public abstract Function3 createBinding();

    @Override
    public final int getItemViewType(final int position) {
        final Function3 function = this.createBinding();
        // c_2.E hands back an Object that is read as a Number, so the callback it runs must yield
        // a numeric value.
        return ((Number) c_2.E(this.lock, new BaseRecyclerAdapterGetItemViewType(this, function))).intValue();
    }

    @Override
    public final void onBindViewHolder(final ItemHolder holder, final int position) {
        this.bindItem((BindingViewHolder)holder, position);
    }

    @Override
    public final ItemHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final Function3 binding = (Function3) c_2.E(this.lock, new BaseRecyclerAdapterOnCreateViewHolderBinding(this, viewType));
        final Context context = parent.getContext();
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Boolean.FALSE keeps the inflated view unattached to parent, because RecyclerView
        // attaches item views itself.
        final ViewBinding viewBinding = (ViewBinding) binding.invoke(layoutInflater, parent, Boolean.FALSE);
        return new BindingViewHolder(viewBinding);
    }

    @Override
    public final void onViewRecycled(final ItemHolder holder) {
        final BindingViewHolder bindingHolder = (BindingViewHolder) holder;
        // Releases the intro adapter's held reference and detaches the item's listeners
        final ThemeAdapter adapter = (ThemeAdapter) this;
        final Reference reference = adapter.getRecyclerRef();
        if (reference != null) {
            // The referent is cleared before the field is nulled, so any other code that shares
            // the same Reference object also finds it empty.
            reference.clear();
        }
        adapter.setRecyclerRef(null);
        final ItemIntroThemePreviewBinding itemBinding = (ItemIntroThemePreviewBinding) bindingHolder.binding;
        itemBinding.checkBox.setOnClickListener(null);
        itemBinding.checkBox.setOnCheckedChangeListener(null);
    }
}
