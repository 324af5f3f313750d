/*
 * Does for a Material bottom sheet what BaseDialog does for a plain dialog: it inflates the
 * subclass's binding in onCreate and sets its root as content. Unlike BaseDialog, it requests no
 * title feature and offers no throwing getter, so callers read the nullable field themselves.
 */
package bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom sheet whose content is a view binding made by the subclass's inflater when the dialog is
 * created; the binding stays in [viewBinding] from then on.
 */
abstract class BaseBottomSheetDialog(context: Context) : BottomSheetDialog(context) {

    abstract val inflateRef: (layoutInflater: LayoutInflater) -> ViewBinding

    var viewBinding: ViewBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflated = inflateRef(layoutInflater)
        viewBinding = inflated
        setContentView(inflated.root)
    }
}
