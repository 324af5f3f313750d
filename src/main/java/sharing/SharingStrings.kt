/*
 * Reads the share footer from string resources in the context's locale. JvmStatic lets Java
 * callers reach it, and the extension gives Kotlin callers the same lookup on any Context.
 */
package sharing

import android.content.Context
import i.am.com.affirmation.R

/** The footer that a shared affirmation text ends with (after a blank line). */
object SharingStrings {
    @JvmStatic
    fun getShareMessage(context: Context): String = context.getString(R.string.share_footer)
}

/** The share footer, read in a Context scope. */
fun Context.share3Line(): String = SharingStrings.getShareMessage(this)
