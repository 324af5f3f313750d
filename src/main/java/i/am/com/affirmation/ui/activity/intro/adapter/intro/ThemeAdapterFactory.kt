/*
 * Singleton factory that returns a new ThemeAdapter on every call.
 */
package i.am.com.affirmation.ui.activity.intro.adapter.intro

import i.am.com.affirmation.ui.activity.intro.adapter.ThemeAdapter

object ThemeAdapterFactory : () -> ThemeAdapter {
    override fun invoke() = ThemeAdapter()

}
