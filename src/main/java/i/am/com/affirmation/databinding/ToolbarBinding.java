/*
 * Binds the toolbar content: a linear root with a main button, an info button, a premium
 * TouchButton and the title text. inflate builds the layout and calls bind. Unlike most bindings
 * here, bind looks the children up with findViewById and casts them directly.
 */
package i.am.com.affirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import i.am.com.affirmation.R;
import i.am.com.affirmation.custom_view.TouchButton;

/** View binding of toolbar.xml (AppToolbar's content), written by hand. */
public final class ToolbarBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialButton toolbarButton;
    public final MaterialButton toolbarInfoButton;
    public final TouchButton toolbarPremiumButton;
    public final TextView toolbarText;

    private ToolbarBinding(LinearLayout rootView, MaterialButton toolbarButton, MaterialButton toolbarInfoButton,
            TouchButton toolbarPremiumButton, TextView toolbarText) {
        this.rootView = rootView;
        this.toolbarButton = toolbarButton;
        this.toolbarInfoButton = toolbarInfoButton;
        this.toolbarPremiumButton = toolbarPremiumButton;
        this.toolbarText = toolbarText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing child leaves its field null, since a null passes the cast, while a child of
     * another class fails with ClassCastException. The root must be a LinearLayout.
     */
    public static ToolbarBinding bind(View root) {
        return new ToolbarBinding((LinearLayout) root, (MaterialButton) root.findViewById(R.id.toolbarButton),
                (MaterialButton) root.findViewById(R.id.toolbarInfoButton),
                (TouchButton) root.findViewById(R.id.toolbarPremiumButton), (TextView) root.findViewById(R.id.toolbarText));
    }
}
