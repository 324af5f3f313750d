package i.am.com.affirmation.ui.activity.intro.adapter.intro

class ActiveProvider(private val active: IntroAdapter) : () -> Boolean {
    /**
     * Reads active at each call.
     */
    override fun invoke(): Boolean = active.active
}
