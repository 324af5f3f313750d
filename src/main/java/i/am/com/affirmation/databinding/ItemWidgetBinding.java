/*
 * Holds a widget choice card: an icon image, title, subtitle and warning texts, and a circular
 * progress indicator, with the card itself as root. The public constructor stores the views the
 * caller hands over, in the order icon, subtitle, title, warning, progress, and getRoot returns
 * the card.
 */
package i.am.com.affirmation.databinding;

import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/** View binding of layout item_widget, written by hand (the build generates no bindings). */
public final class ItemWidgetBinding implements ViewBinding {
    public final MaterialCardView root;
    public final ShapeableImageView icon;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
    public final TextView tvWarning;
    public final CircularProgressIndicator progress;

    public ItemWidgetBinding(MaterialCardView root, ShapeableImageView icon, TextView tvSubtitle, TextView tvTitle,
            TextView tvWarning, CircularProgressIndicator progress) {
        this.root = root;
        this.icon = icon;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvWarning = tvWarning;
        this.progress = progress;
    }

    @Override
    public MaterialCardView getRoot() {
        return root;
    }
}
