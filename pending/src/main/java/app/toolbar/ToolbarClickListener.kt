package app.toolbar

import android.view.View
import ga.a_2
import i.am.com.affirmation.custom_view.AppToolbar

class ToolbarClickListener(val toolbar: AppToolbar, val type: Int): View.OnClickListener {

    override fun onClick(v: View?) {
        // Type 0 invokes functionRef and any other value invokes lambdaHolder; a null holder makes
        // the click do nothing.
        when (type) {
            0 -> (toolbar.functionRef as a_2?)?.c()
            else -> (toolbar.lambdaHolder as a_2?)?.c()
        }
    }
}
