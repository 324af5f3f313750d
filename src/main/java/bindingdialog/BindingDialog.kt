/*
 * Adapts a Java subclass's untyped function to the typed inflater BaseDialog needs, casting on
 * every read of inflateRef.
 */
package bindingdialog

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import base.BaseDialog

/**
 * A [BaseDialog] whose Java subclass hands over its binding inflater through [createInflater]
 * (a function from the layout inflater to the binding).
 */
abstract class BindingDialog(context: Context) : BaseDialog(context) {
    abstract fun createInflater(): Function1<*, *>

    /**
     * The cast is unchecked, so a function with the wrong types fails only when BaseDialog invokes
     * it in onCreate.
     */
    @Suppress("UNCHECKED_CAST")
    override val inflateRef: (layoutInflater: LayoutInflater) -> ViewBinding
        get() = createInflater() as (LayoutInflater) -> ViewBinding
}
