package i.am.com.affirmation.ui.activity.intro.adapter.intro

class ActiveProvider(private val active: IntroAdapter) : () -> Active? {
    /**
     * Reads active at each call, and returns null when the adapter has none.
     */
    override fun invoke(): Active? = active.active
}
