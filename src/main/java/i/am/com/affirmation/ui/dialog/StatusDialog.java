/*
 * Status dialog with two layouts chosen by mode. Mode 0 asks about disabling backup and offers
 * primary and secondary buttons, and any other mode shows a practice-passed message with one
 * action button. getInflateRef and onCreate switch on the same mode, so the binding cast in
 * onCreate matches what was inflated.
 */
package i.am.com.affirmation.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import i.am.com.affirmation.databinding.DialogDisableBackupBinding;
import i.am.com.affirmation.databinding.DialogPracticePassedBinding;

import base.BaseDialog;
import listeners.BackupClickListener;
import app.insets.ClickListener;

import kotlin.jvm.functions.Function1;

public final class StatusDialog extends BaseDialog {
    public kotlin.Function<?> state;

    public final int mode;

    public StatusDialog(final Context context, final int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Function1<LayoutInflater, ViewBinding> getInflateRef() {

        switch (this.mode) {
            case 0: {
                return (Function1) DisableBackupDialogInflate.INSTANCE;
            }
            default: {
                return (Function1) PracticePassedDialogInflate.INSTANCE;
            }
        }
    }

    @Override
    public final void onCreate(final Bundle savedState) {
        switch (this.mode) {
            case 0: {
                // Each branch calls super.onCreate first and reads getBinding only afterwards.
                super.onCreate(savedState);
                // In both modes the dialog is non-cancelable, so back presses and outside taps do
                // not cancel it. The two backup buttons share BackupClickListener and differ only
                // by its int argument, 0 or 1.
                setCancelable(false);
                ((DialogDisableBackupBinding)this.getBinding()).primaryButton.setOnClickListener(new BackupClickListener(this, 0));
                ((DialogDisableBackupBinding)this.getBinding()).secondaryButton.setOnClickListener(new BackupClickListener(this, 1));
                return;
            }
            default: {
                super.onCreate(savedState);
                setCancelable(false);
                ((DialogPracticePassedBinding)this.getBinding()).actionButton.setOnClickListener(new ClickListener(6, this));
                return;
            }
        }
    }
}
