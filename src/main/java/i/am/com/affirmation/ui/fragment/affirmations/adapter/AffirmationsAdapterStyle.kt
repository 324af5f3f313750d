/*
 * Read-only extension properties that return the underlying fields unchanged; themeTextStyle is
 * null when the state has no style.
 */
package i.am.com.affirmation.ui.fragment.affirmations.adapter

import state.AffirmationState
import v7.FontSpec
import v7.ThemeTextStyle

/** The theme text style's parts under the names the feed's adapter reads them. */
internal val AffirmationState.themeTextStyle: ThemeTextStyle? get() = style

internal val FontSpec.fontRes: Int get() = fontResId

internal val ThemeTextStyle.textSize: Float get() = size
