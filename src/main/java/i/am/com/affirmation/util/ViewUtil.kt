/*
 * Returns a callback that sets the given typeface, forcing ITALIC style when isItalic holds and
 * b_2.i of the typeface's italic flag is false.
 */
package i.am.com.affirmation.util

import android.graphics.Typeface
import android.support.v4.media.session.b_2
import android.widget.TextView

fun TextView.fontCallback(isItalic: Boolean): (Typeface?) -> Unit = { typeface ->
    if (isItalic && !b_2.i(typeface?.isItalic)) setTypeface(typeface, Typeface.ITALIC) else setTypeface(typeface)
}
