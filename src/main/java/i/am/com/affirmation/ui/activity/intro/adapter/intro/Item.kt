package i.am.com.affirmation.ui.activity.intro.adapter.intro

import i.am.com.affirmation.domain.mvp.screen.intro.adapter.`IntroAdapterMvp$Items`

class Item(
        val type: `IntroAdapterMvp$Items`
) {
    var shown: Boolean = false
    var onStateChange: ((State) -> Unit) = {}
    /**
     * Starts hidden. The shown flag is tracked separately from state.
     */
    var state: State = State.HIDE

    enum class State {
        SHOW,
        HIDE,
    }
}
