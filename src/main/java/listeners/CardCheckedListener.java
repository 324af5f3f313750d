/*
 * Card checked-state listener whose single drawing method, i, can also be called directly, so both
 * paths draw the outline the same way.
 */
package listeners;

import com.google.android.material.card.MaterialCardView;

import category.CategoryModel;

import i.am.com.affirmation.databinding.ItemCategoryBinding;

/**
 * Shows a category card's checked state: a checked card (the selected category) gets an outline,
 * an unchecked one none. The adapter calls {@link #i} directly when the card already has the
 * wanted state, so the outline follows the model in both cases.
 */
public final class CardCheckedListener implements MaterialCardView.OnCheckedChangeListener {
    /**
     * The fields are public and final, set once at construction.
     */
    public final ItemCategoryBinding binding;
    public final int kind;
    public final CategoryModel model;

    public CardCheckedListener(ItemCategoryBinding binding, int kind, CategoryModel model) {
        this.binding = binding;
        this.kind = kind;
        this.model = model;
    }

    /**
     * The stroke is 2 dp rounded to whole pixels: density 2.75 gives 5.5, so 6 px; unchecked gives
     * 0, which means no outline.
     */
    public void i(MaterialCardView card, boolean checked) {
        float density = card.getResources().getDisplayMetrics().density;
        card.setStrokeWidth(checked ? Math.round(2 * density) : 0);
    }

    @Override
    public void onCheckedChanged(MaterialCardView card, boolean checked) {
        // Delegates, so the listener path and direct calls share one rule.
        i(card, checked);
    }
}
