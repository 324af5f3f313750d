package app.toolbar

import android.view.View
import ga.a_2
import i.am.com.affirmation.custom_view.AppToolbar

class ToolbarClickListener(val toolbar: AppToolbar, val type: Int): View.OnClickListener {

    override fun onClick(v: View?) {
        // Type 0 invokes the back callback and any other value the info callback; a null callback
        // makes the click do nothing.
        when (type) {
            0 -> toolbar.onBackClick?.invoke()
            else -> toolbar.onInfoClick?.invoke()
        }
    }
}
