/*
 * Adapter that shows category cards, each with an icon, a name and a checked state taken from its
 * CategoryModel. The presenter goes to the AdapterCallback superclass. updateItems replaces the
 * backing list and hands the old and new contents to a ListDiffCallback. onBindViewHolder then
 * wires each card's check listener and click action.
 */
package i.am.com.affirmation.ui.fragment.categories.adapter;

import base.AdapterCallback;

import i.am.com.affirmation.databinding.ItemCategoryBinding;

import category.CategoryModel;

import diff.ListDiffCallback;

import listeners.CardCheckedListener;

import Q1.o_2;

import U9.k;

import kotlin.jvm.functions.Function3;

import i.am.com.affirmation.custom_view.TouchMaterialCardView;
import i.am.com.affirmation.domain.mvp.screen.categories.CategoriesPresenter;
import i.am.com.affirmation.util.glide.GlideLoader;

import java.util.ArrayList;
import java.util.List;

import viewholder.BindingViewHolder;

public final class CategoriesAdapter extends AdapterCallback {

    /**
     * Backing list for the rows; getItemCount and onBindViewHolder read it, and only updateItems
     * replaces its contents.
     */
    public final ArrayList<CategoryModel> items;

    public CategoriesAdapter(CategoriesPresenter categoriesPresenter) {
        super(categoriesPresenter);
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onViewRecycled(BindingViewHolder holder) {
        ItemCategoryBinding binding = (ItemCategoryBinding) holder.binding;
        // Detaching the listener before the view is reused means a later checked-state change
        // during rebinding cannot reach the listener of the item this view showed before.
        binding.content.setOnCheckedChangeListener(null);
    }

    public final void updateItems(List<CategoryModel> it) {
        AdapterCallback callback = this;
        ArrayList arrayList = this.items;
        // The current contents are captured before the list is cleared, so the diff still has the
        // old items to compare with the new ones.
        List oldItems = k.h0(arrayList);
        arrayList.clear();
        arrayList.addAll(it);
        o_2.c(new ListDiffCallback(oldItems, arrayList, 0)).a(callback);
    }

    @Override
    public final Function3 getInflater(int i) {
        return ItemCategoryInflater.INSTANCE;
    }

    @Override
    public final void onBindViewHolder(androidx.viewbinding.ViewBinding viewBinding, int i) {
        final ItemCategoryBinding playbackUpdate = (ItemCategoryBinding) viewBinding;
        final CategoryModel categoryModel = (CategoryModel) this.items.get(i);
        GlideLoader.loadWithPlaceholder(playbackUpdate.image, categoryModel.type.getIconPath(), 2131230984);
        CardCheckedListener listener = new CardCheckedListener(playbackUpdate, 14, categoryModel);
        playbackUpdate.title.setText(categoryModel.name);
        TouchMaterialCardView touchMaterialCardView = playbackUpdate.content;
        touchMaterialCardView.setOnCheckedChangeListener(listener);
        // If the card already matches isSelect, the listener is called directly with that state;
        // otherwise the state is changed through setChecked, with the new listener already
        // attached.
        if (touchMaterialCardView.isChecked() == categoryModel.isSelect) {
            listener.i(touchMaterialCardView, touchMaterialCardView.isChecked());
        } else {
            touchMaterialCardView.setChecked(categoryModel.isSelect);
        }
        // The click action captures the model, the card, this adapter and the position i as it was
        // at bind time.
        touchMaterialCardView.clickAction = new CategoryCardClick(categoryModel, touchMaterialCardView, this, i);
    }
}
