/*
 * Builds the holder on the binding's root view and keeps the binding, so bind code reaches child
 * views through it.
 */
package viewholder;

import androidx.viewbinding.ViewBinding;

import recycler.ItemHolder;

/** A RecyclerView holder that keeps the view binding of its item. */
public class BindingViewHolder extends ItemHolder {
    public final ViewBinding binding;

    public BindingViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
