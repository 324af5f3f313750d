/*
 * Keeps the fragment's context, taken with requireContext, which throws if the fragment is
 * detached, plus a dialog value made by kotlin.a_2.a from an EditNameDialogBuilderDialog that is
 * given this builder.
 */
package i.am.com.affirmation.ui.dialog;

import android.content.Context;

import androidx.fragment.app.Fragment;

import T9.c_2;

public final class EditNameDialogBuilder {
    public final c_2 dialog;
    public final Context context;

    public EditNameDialogBuilder(final Fragment fragment) {
        this.context = fragment.requireContext();
        this.dialog = kotlin.a_2.a(new EditNameDialogBuilderDialog(this));
    }
}
