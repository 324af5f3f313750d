/*
 * Inflates the subclass's binding in onCreate, stores it and makes its root the dialog's content.
 * getBinding returns the stored binding, and binding returns it cast to the caller's binding type.
 */
package base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.viewbinding.ViewBinding

/**
 * Dialog whose content is the ViewBinding made by the subclass's [inflateRef]. The binding exists
 * from onCreate on; reading it earlier throws.
 */
abstract class BaseDialog(context: Context) : Dialog(context) {

    abstract val inflateRef: (layoutInflater: LayoutInflater) -> ViewBinding

    var viewBinding: ViewBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title feature must be requested before setContentView, which is why this comes ahead
        // of inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflated = inflateRef(layoutInflater)
        viewBinding = inflated
        setContentView(inflated.root)
    }

    fun getBinding(): ViewBinding = viewBinding ?: throw IllegalStateException("ViewBinding is not initialized")

    /**
     * The cast is unchecked, so a wrong type argument fails only where the caller first uses the
     * result as that type.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewBinding> binding(): T = getBinding() as T
}
