/*
 * Wraps ContentSettingsBackPressedAction behind ActionFunction: each instance builds one action at
 * construction and forwards every invoke to it, returning its result. The file-level suppression
 * covers the dollar-signs in the class name.
 */
@file:Suppress("ClassName")

package i.am.com.affirmation.ui.fragment.menu.content_settings

import functions.ActionFunction

/*
 * ContentSettingsBackCallback.java creates the fragment's leave action under the name the compiler
 * gave it; the tree holds it as ContentSettingsBackPressedAction. This class is that name and hands
 * the call on to it.
 */

internal class `ContentSettingsFragment$initListeners$3$1`(callback: ContentSettingsBackCallback, fragment: ContentSettingsFragment) : ActionFunction {
    private val leave = ContentSettingsBackPressedAction(callback, fragment)

    override fun invoke(): Any? = leave()
}
