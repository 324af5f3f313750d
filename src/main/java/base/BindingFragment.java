/*
 * Creates the fragment's view by invoking the subclass's inflater and keeps the resulting binding
 * in a field. The field is dropped when the view is destroyed, so the fragment holds no views
 * between view lifecycles. getBinding reads the field or throws.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

/**
 * Fragment whose view is a ViewBinding made by the subclass's inflater. The binding exists from
 * onCreateView until onDestroyView; the field is null outside that span.
 */
public abstract class BindingFragment<VB extends ViewBinding> extends Fragment {
    public VB binding;

    public abstract Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater();

    /**
     * Throws if called while there is no view.
     */
    public final VB getBinding() {
        VB binding = this.binding;
        if (binding != null) {
            return binding;
        }
        throw new IllegalStateException("binding is read outside the fragment's view lifecycle");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // False is passed for attach-to-parent because the fragment manager adds the returned root
        // to the container itself.
        VB inflated = bindingInflater().invoke(inflater, container, false);
        this.binding = inflated;
        return inflated.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The field is nulled only after super, so teardown in the parent still sees the binding;
        // after this, getBinding throws until the next onCreateView.
        this.binding = null;
    }
}
