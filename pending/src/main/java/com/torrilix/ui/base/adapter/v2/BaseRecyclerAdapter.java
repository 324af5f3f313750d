package com.torrilix.ui.base.adapter.v2;

import recycler.AdapterBase;
import recycler.ItemHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.c_2;

import functions.TernaryFunction;

import binding.BindingBase;
import holders.BindingViewHolder;
import i.am.com.affirmation.ui.activity.intro.adapter.IntroAdapter;

import java.lang.ref.Reference;
import java.util.ArrayList;

import databinding.ChoiceItemBinding;

/**
 * Item-type and binding-factory lookups both run under the same lock object.
 */
public abstract class BaseRecyclerAdapter extends AdapterBase {

    public final Object lock = new Object();
    public final ArrayList items = new ArrayList<>();

    public abstract void bindItem(final BindingViewHolder holder, final int position);

    public abstract TernaryFunction createBinding();

    @Override
    public final int getItemViewType(final int position) {
        final TernaryFunction function = this.createBinding();
        return ((Number) c_2.E(this.lock, new BaseRecyclerAdapter$getItemViewType$1(this, function))).intValue();
    }

    @Override
    public final void onBindViewHolder(final ItemHolder holder, final int position) {
        this.bindItem((BindingViewHolder)holder, position);
    }

    @Override
    public final ItemHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // The factory for this view type is resolved under the lock used by getItemViewType.
        final TernaryFunction binding = (TernaryFunction) c_2.E(this.lock, new BaseRecyclerAdapter$onCreateViewHolder$binding$1(this, viewType));
        final Context context = parent.getContext();
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        // RecyclerView attaches item views itself, so inflation must not attach to the parent. An
        // already-parented view would make that add fail.
        final BindingBase viewBinding = (BindingBase) binding.invoke(layoutInflater, parent, Boolean.FALSE);
        return new BindingViewHolder(viewBinding);
    }

    @Override
    public final void onViewRecycled(final ItemHolder holder) {
        final BindingViewHolder bindingHolder = (BindingViewHolder) holder;
        // Releases the intro adapter's held reference and detaches the item's listeners
        final IntroAdapter adapter = (IntroAdapter) this;
        final Reference reference = adapter.checkedReference;
        if (reference != null) {
            reference.clear();
        }
        // The field is cleared as well as the reference, so the recycled holder keeps nothing from
        // its last position.
        adapter.checkedReference = null;
        final ChoiceItemBinding itemBinding = (ChoiceItemBinding) bindingHolder.binding;
        // Listeners are removed so a recycled button fires no callback bound to its previous item.
        itemBinding.choiceButton.setOnClickListener(null);
        itemBinding.choiceButton.setOnCheckedChangeListener(null);
    }
}
