package i.am.com.affirmation.ui.dialog;

import android.content.Context;

import fragment.AppFragment;

import lazy.LazyValue;

public final class EditNameDialogBuilder {
    public final LazyValue dialog;
    public final Context context;

    public EditNameDialogBuilder(final AppFragment fragment) {
        // requireContext throws if the fragment is not attached, so build only while it is
        // attached.
        this.context = fragment.requireContext();
        // The dialog is created lazily, on first access.
        this.dialog = kotlin.a_2.a(new EditNameDialog$Builder$dialog$2(this));
    }
}
