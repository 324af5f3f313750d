/*
 * Maps a view type back to its entry in adapter.items, the index assigned by
 * BaseRecyclerAdapterGetItemViewType; an index outside the list throws.
 */
package i.am.com.affirmation.ui.base.adapter.v2

import android.view.ViewGroup
import functions.InflateFunction

internal class BaseRecyclerAdapterOnCreateViewHolderBinding<Item>(
    private val adapter: BaseRecyclerAdapter<Item>,
    private val viewType: Int,
): () -> Any? {
    override fun invoke(): Any? {
        return adapter.items[viewType]
    }
}
