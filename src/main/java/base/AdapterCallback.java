/*
 * Registration comes first, in the constructor, so the presenter already holds the adapter when
 * the attach callback later tells it to load.
 */
package base;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import adapterhost.PresenterLifecycle;
import adapters.BindingAdapter;

/**
 * A binding list adapter that belongs to a presenter: the presenter gets the adapter at
 * construction and is told to load once the adapter is attached to its list.
 */
public abstract class AdapterCallback extends BindingAdapter<ViewBinding> {
    public final PresenterLifecycle presenter;

    public AdapterCallback(PresenterLifecycle presenter) {
        this.presenter = presenter;
        // This runs before any subclass fields are initialized, so the presenter must not reach
        // into subclass state during attachAdapter.
        presenter.attachAdapter(this);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        presenter.onAdapterCreated();
    }
}
