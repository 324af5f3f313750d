package i.am.com.affirmation.ui.dialog;

import android.content.Context;
import android.os.Bundle;

import functions.UnaryFunction;

import databinding.DialogDisableBackupBinding;
import databinding.DialogPracticePassedBinding;

import bindingdialog.BindingDialog;
import listeners.BackupClickListener;
import app.insets.ClickListener;

import lazy.StateHolder;

/**
 * Mode 0 shows the disable-backup layout and any other value shows practice-passed. Both are
 * non-cancelable, so only their buttons close them.
 */
public final class StatusDialog extends BindingDialog {
    public StateHolder state;

    public final int mode;

    public StatusDialog(final Context context, final int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    public final UnaryFunction createInflater() {

        switch (this.mode) {
            case 0: {
                return DisableBackupDialog$inflate$1.INSTANCE;
            }
            default: {
                return PracticePassedDialog$inflate$1.INSTANCE;
            }
        }
    }

    @Override
    public final void onCreate(final Bundle savedState) {
        switch (this.mode) {
            case 0: {
                super.onCreate(savedState);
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
