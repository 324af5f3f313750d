/*
 * Holds one intro entry's type with a mutable shown flag, a state-change callback that does
 * nothing by default, and a SHOW/HIDE state that starts at HIDE.
 */
package i.am.com.affirmation.ui.activity.intro.adapter.intro

import i.am.com.affirmation.domain.mvp.screen.intro.adapter.`IntroAdapterMvp$Items`

class Item(
        @JvmField val type: `IntroAdapterMvp$Items`
) {
    @JvmField var shown: Boolean = false
    @JvmField var onStateChange: ((State) -> Unit) = {}
    @JvmField var state: State = State.HIDE

    enum class State {
        SHOW,
        HIDE,
    }
}
