/*
 * Wraps GenderBackAction behind ActionFunction: each instance builds one action at construction
 * and forwards every invoke to it, returning its result. The suppression covers the dollar-signs
 * in the class name.
 */
@file:Suppress("ClassName")

package i.am.com.affirmation.ui.fragment.menu.gender

import functions.ActionFunction

/*
 * GenderBackCallback.java creates the fragment's leave action under the name the compiler gave it;
 * the tree holds it as GenderBackAction. This class is that name and hands the call on to it.
 */

internal class `GenderFragment$initListener$3$1`(callback: GenderBackCallback, fragment: GenderFragment) : ActionFunction {
    private val leave = GenderBackAction(callback, fragment)

    override fun invoke(): Any? = leave()
}
