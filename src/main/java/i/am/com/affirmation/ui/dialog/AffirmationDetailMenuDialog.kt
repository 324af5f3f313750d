/*
 * Shows a menu of actions for one item and sends each button click to the matching optional
 * callback, with that item as the argument. Each click goes through an ActionClickListener that is
 * given this dialog. Callers set item and the callbacks before the dialog is created, because
 * onCreate reads them there.
 */
package i.am.com.affirmation.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import base.BaseDialog
import i.am.com.affirmation.databinding.DialogAffirmationDetailMenuBinding
import app.insets.ActionClickListener
import model.AffirmationItem

class AffirmationDetailMenuDialog(context: Context) : BaseDialog(context) {

    @JvmField var item: Any? = null
    @JvmField var onEditAction: Function1<*, *>? = null
    @JvmField var onShareAction: Function1<*, *>? = null
    @JvmField var onPutAwayAction: Function1<*, *>? = null
    @JvmField var onLikeAction: Function1<*, *>? = null
    @JvmField var onCancelAction: Function1<*, *>? = null

    override val inflateRef: (layoutInflater: LayoutInflater) -> DialogAffirmationDetailMenuBinding
        get() = AffirmationDetailMenuDialogInflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = binding<DialogAffirmationDetailMenuBinding>()

        // Edit shows only for an AffirmationItem whose key is null. Any other item, or a null
        // item, hides it. Like shows for any AffirmationItem.
        binding.edit.visibility = if (item is AffirmationItem && (item as AffirmationItem).key == null) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.like.visibility = if (item is AffirmationItem) View.VISIBLE else View.GONE

        // With a null item no click listeners are set, so no button runs a callback. A callback
        // left null is skipped when its button is clicked.
        item?.let { item ->
            binding.cancel.setOnClickListener(ActionClickListener(this) { onCancelAction?.let { it(item) } })
            binding.edit.setOnClickListener(ActionClickListener(this) { onEditAction?.let { it(item) } })
            binding.putAway.setOnClickListener(ActionClickListener(this) { onPutAwayAction?.let { it(item) } })
            binding.share.setOnClickListener(ActionClickListener(this) { onShareAction?.let { it(item) } })
            binding.like.setOnClickListener(ActionClickListener(this) { onLikeAction?.let { it(item) } })
        }
    }
}
