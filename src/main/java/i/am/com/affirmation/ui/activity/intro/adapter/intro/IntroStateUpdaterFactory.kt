/*
 * Builds a new IntroStateUpdater for the adapter on every invocation, with no caching.
 */
package i.am.com.affirmation.ui.activity.intro.adapter.intro

import app.intro2.IntroStateUpdater

class IntroStateUpdaterFactory(private val adapter: IntroAdapter) : () -> IntroStateUpdater {
    override fun invoke():  IntroStateUpdater {
        return IntroStateUpdater(adapter)
    }
}
