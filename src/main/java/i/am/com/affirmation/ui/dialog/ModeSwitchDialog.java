/*
 * One dialog class serves two layouts picked by mode: mode 0 edits or creates an own affirmation,
 * and any other mode asks for a practice time. getInflateRef and onCreate switch on the same
 * value, so the inflated binding type always matches the cast used in onCreate. pendingRecord, if
 * set before the dialog is created, supplies the affirmation being edited.
 */
package i.am.com.affirmation.ui.dialog;

import dispatch.CheckedStateListener;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.viewbinding.ViewBinding;

import base.BaseDialog;
import app.insets.ActionClickListener;
import listeners.TimeClickListener;

import i.am.com.affirmation.databinding.DialogAddNewOwnBinding;
import i.am.com.affirmation.databinding.DialogPracticeTimeBinding;

import kotlin.jvm.functions.Function1;

import i.am.com.affirmation.domain.data.entity.own_affirmation.OwnAffirmationModel;

public final class ModeSwitchDialog extends BaseDialog {
    public Function1<?, ?> listener;
    public Object pendingRecord;
    public final int mode;

    public ModeSwitchDialog(final Context context, final int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Function1<LayoutInflater, ViewBinding> getInflateRef() {
        switch (this.mode) {
            case 0: {
                return (Function1) AddNewOwnDialogInflate.INSTANCE;
            }
            default: {
                return (Function1) PracticeTimeInflater.INSTANCE;
            }
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstance) {

        switch (this.mode) {
            case 0: {
                super.onCreate(savedInstance);
                final Window window = this.getWindow();
                if (window != null) {
                    window.clearFlags(131080);
                }

                // Without a pending record, a new one is built with an empty message and the
                // current time as its third argument.
                OwnAffirmationModel record = (OwnAffirmationModel) pendingRecord;
                if (record == null) {
                    record = new OwnAffirmationModel("", 0L, System.currentTimeMillis(), 1L, null);
                }

                // The same record, whether pending or newly built, is given to the save listener,
                // so the text shown and the record saved belong together.
                android.support.v4.media.session.b_2.t(((DialogAddNewOwnBinding)this.getBinding()).editText, record.message);
                ((DialogAddNewOwnBinding)this.getBinding()).save.setOnClickListener(new ActionClickListener(this, 1, record));
                return;
            }
            default: {
                super.onCreate(savedInstance);
                // setCancelable(false) stops back presses and outside taps from cancelling the
                // practice-time dialog.
                setCancelable(false);
                ((DialogPracticeTimeBinding)this.getBinding()).actionButton.setOnClickListener(new TimeClickListener(this, 0));
                ((DialogPracticeTimeBinding)this.getBinding()).defaultTimeChip.setOnClickListener(new TimeClickListener(this, 1));
                final DialogPracticeTimeBinding binding = (DialogPracticeTimeBinding)this.getBinding();
                final int id = ((DialogPracticeTimeBinding)this.getBinding()).defaultTimeChip.getId();
                // Pre-selects the default chip in the time group
                binding.timeChipGroup.check(id);
                final DialogPracticeTimeBinding groupBinding = (DialogPracticeTimeBinding)this.getBinding();
                final CheckedStateListener checkedListener = new CheckedStateListener(19, this);
                // The listener is attached after check(id), so the initial pre-selection does not
                // trigger it.
                groupBinding.timeChipGroup.setOnCheckedStateChangeListener(checkedListener);
                return;
            }
        }
    }
}
