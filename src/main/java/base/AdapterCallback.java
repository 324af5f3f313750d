package base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import adapterhost.PresenterLifecycle;

import kotlin.jvm.functions.Function3;

import viewholder.BindingViewHolder;

/**
 * List adapter whose rows are view bindings. The subclass names the inflater of each view type
 * and binds an item into a row's binding; the presenter gets the adapter at construction and is
 * told to load once the adapter is attached to its list.
 */
public abstract class AdapterCallback extends RecyclerView.Adapter<BindingViewHolder> {
    public final PresenterLifecycle presenter;

    public AdapterCallback(PresenterLifecycle presenter) {
        this.presenter = presenter;
        presenter.attachAdapter(this);
    }

    /** The (inflater, parent, attachToParent) -> binding function of the view type. */
    public abstract Function3 getInflater(int viewType);

    public abstract void onBindViewHolder(ViewBinding binding, int position);

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewBinding binding = (ViewBinding) getInflater(viewType).invoke(LayoutInflater.from(parent.getContext()), parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        onBindViewHolder(holder.binding, position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        presenter.onAdapterCreated();
    }
}
