/*
 * Gives the theme screen's binding the top and bottom view names an insets step uses.
 */
package app.insets

import android.view.View
import i.am.com.affirmation.databinding.ActivityThemesBinding

/** InsetsApplier's names for the theme picker's header (top) and content (bottom) views. */
internal val ActivityThemesBinding.topView: View get() = header
internal val ActivityThemesBinding.bottomView: View get() = content
