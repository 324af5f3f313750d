/*
 * Creates each view holder by calling the inflater the subclass returns for that view type, then
 * binds by running the subclass's VB extension on the holder's binding.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import viewholder.BindingViewHolder

/**
 * List adapter whose rows are view bindings. The subclass names the inflater of each view type
 * (an (inflater, parent, attachToParent) -> binding function) and binds an item into a row's
 * binding.
 */
abstract class BindingAdapter<VB : ViewBinding> : RecyclerView.Adapter<BindingViewHolder>() {

    abstract fun getInflater(viewType: Int): Function3<*, *, *, *>

    abstract fun VB.onBindViewHolder(position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        @Suppress("UNCHECKED_CAST")
        val inflater = getInflater(viewType) as (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding
        // RecyclerView attaches the row itself, so the binding is inflated without attaching.
        return BindingViewHolder(inflater(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        (holder.binding as VB).onBindViewHolder(position)
    }
}
