package app.insets

import android.widget.EditText
import androidx.viewbinding.ViewBinding
import i.am.com.affirmation.databinding.DialogAddNewOwnBinding
import i.am.com.affirmation.domain.data.entity.own_affirmation.OwnAffirmationModel
import i.am.com.affirmation.ui.dialog.ModeSwitchDialog
import state.AffirmationState

/** The add/edit dialog's text field: its binding is DialogAddNewOwnBinding in that role. */
internal val ViewBinding.editText: EditText
    get() = (this as DialogAddNewOwnBinding).editText

/** An own affirmation with its text replaced and its ids and time kept. */
internal fun OwnAffirmationModel.copy(title: String = message): OwnAffirmationModel =
    OwnAffirmationModel(title, id, time, parentId, favoritesId)

/** A widget's theme id is the id of the theme it shows. */
internal val AffirmationState.id: Int
    get() = theme.id

/** The add/edit dialog's save callback (its field listener), called with the edited item. */
@Suppress("UNCHECKED_CAST")
internal val ModeSwitchDialog.onConfirm: ((Any?) -> Unit)?
    get() = listener as ((Any?) -> Unit)?
