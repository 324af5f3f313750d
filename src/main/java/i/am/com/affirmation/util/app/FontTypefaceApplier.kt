package i.am.com.affirmation.util.app

import android.graphics.Typeface
import android.support.v4.media.session.b_2
import android.widget.TextView
import fonts.FontSpec
import functions.FunctionReference
import result.ResultType

class FontTypefaceApplier(private val view: TextView, private val font: FontSpec) : FunctionReference {

    override fun invoke(p1: Any?): Any? {
        // A null argument reaches setTypeface unchanged, but any other non-Typeface value makes
        // the cast throw.
        val typeface = p1 as Typeface?
        // Fake italic only when the loaded typeface has no italic style of its own
        if (font.italic && !b_2.i(typeface?.isItalic)) {
            view.setTypeface(typeface, Typeface.ITALIC)
        } else {
            view.setTypeface(typeface)
        }
        return ResultType.INSTANCE
    }
}
