/*
 * Gives each inflate function a view type equal to its index in adapter.items, matched by
 * identity. A function seen for the first time is appended, so later calls with the same instance
 * reuse that index.
 */
package i.am.com.affirmation.ui.base.adapter.v2

import functions.InflateFunction

internal class BaseRecyclerAdapterGetItemViewType<Item>(
    private val adapter: BaseRecyclerAdapter<Item>,
    private val inflate: InflateFunction,
): () -> Int {
    override fun invoke(): Int {
        return kotlin.run {
            val index = adapter.items.indexOfFirst {
                it === inflate
            }
            if (index >= 0) index else {
                adapter.items.add(inflate)
                adapter.items.lastIndex
            }
        }
    }
}
