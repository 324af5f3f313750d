package listeners;

import android.view.View;

import i.am.com.affirmation.ui.dialog.StatusDialog;

import kotlin.jvm.functions.Function0;

/**
 * The disable-backup dialog's buttons: kind 0 keeps backup on and only closes the dialog, kind 1
 * runs the dialog's action (turn backup off) and closes it.
 */
public final class BackupClickListener implements View.OnClickListener {
    public final StatusDialog dialog;
    public final int kind;

    public BackupClickListener(StatusDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Function0<?> action = dialog.state;
        if (kind == 1 && action != null) {
            action.invoke();
        }
        dialog.dismiss();
    }
}
