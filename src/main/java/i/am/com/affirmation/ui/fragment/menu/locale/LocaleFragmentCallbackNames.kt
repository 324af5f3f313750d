/*
 * Wraps LocaleBackAction behind ActionFunction: each instance builds one action at construction
 * and forwards every invoke to it, returning its result. The suppression covers the dollar-signs
 * in the class name.
 */
@file:Suppress("ClassName")

package i.am.com.affirmation.ui.fragment.menu.locale

import functions.ActionFunction

/*
 * LocaleBackCallback.java creates the fragment's leave action under the name the compiler gave it;
 * the tree holds it as LocaleBackAction. This class is that name and hands the call on to it.
 */

internal class `LocaleFragment$initListeners$3$1`(callback: LocaleBackCallback, fragment: LocaleFragment) : ActionFunction {
    private val leave = LocaleBackAction(callback, fragment)

    override fun invoke(): Any? = leave()
}
