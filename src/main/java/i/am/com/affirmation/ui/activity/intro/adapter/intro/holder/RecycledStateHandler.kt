/*
 * Item.State callback that does nothing for either SHOW or HIDE.
 */
package i.am.com.affirmation.ui.activity.intro.adapter.intro.holder

import i.am.com.affirmation.ui.activity.intro.adapter.intro.Item

object RecycledStateHandler : (Item.State) -> Unit {
    override fun invoke(state: Item.State) {
        // skip
    }
}
