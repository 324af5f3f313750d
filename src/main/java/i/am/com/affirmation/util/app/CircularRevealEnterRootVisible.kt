/*
 * Sets the given ConstraintLayout to VISIBLE whatever argument arrives, then returns Unit; it
 * never hides it.
 */
package i.am.com.affirmation.util.app

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import functions.FunctionReference

class CircularRevealEnterRootVisible(private val root: ConstraintLayout) : FunctionReference {

    override fun invoke(item: Any?): Any? {
        root.visibility = View.VISIBLE
        return Unit
    }
}
