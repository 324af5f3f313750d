/*
 * Opens a name-editing dialog for a widget, prefilled with the name given at construction.
 * Whatever name the user submits is sent to the fragment's presenter as a widget update.
 */
package i.am.com.affirmation.ui.fragment.menu.widget.edit;

import android.view.View;

import T9.c_2;

import app.widget.model.WidgetParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import i.am.com.affirmation.ui.dialog.EditNameDialog;
import i.am.com.affirmation.ui.dialog.EditNameDialogBuilder;

public final class WidgetOptionClickListener implements View.OnClickListener {
    public final WidgetFragment fragment;
    public final String selected;

    public WidgetOptionClickListener(WidgetFragment _fragment, String _selected) {
        this.fragment = _fragment;
        this.selected = _selected;
    }

    @Override
    public final void onClick(View view) {
        WidgetFragment fragment = this.fragment;
        EditNameDialogBuilder builder = new EditNameDialogBuilder(fragment);
        String name = this.selected;
        c_2 dialog = builder.dialog;
        ((EditNameDialog) dialog.getValue()).name = name;
        // The typed name goes to this widget's settings.
        Function1<String, Unit> onNameChanged = newName -> {
            // Only the sixth argument carries the new name; every other slot is null and both
            // flags are false.
            fragment.getPresenter().updateWidget(new WidgetParams(null, null, null, null, null, newName, null, false, false));
            return Unit.INSTANCE;
        };
        ((EditNameDialog) dialog.getValue()).setOnNameChanged(onNameChanged);
        ((EditNameDialog) dialog.getValue()).show();
    }
}
