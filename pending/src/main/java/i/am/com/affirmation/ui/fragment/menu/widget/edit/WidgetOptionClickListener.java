package i.am.com.affirmation.ui.fragment.menu.widget.edit;

import android.view.View;

import T9.c_2;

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
        WidgetFragment$showSelected$4$1 onNameChanged = new WidgetFragment$showSelected$4$1(fragment);
        ((EditNameDialog) dialog.getValue()).onNameChanged = onNameChanged;
        ((EditNameDialog) dialog.getValue()).show();
    }
}
