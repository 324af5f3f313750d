/*
 * A radio button that follows the app-wide text direction held by ComponentProvider.instance. The
 * constructor sets its layout direction from that setting, and layout moves one horizontal edge in
 * by 8dp depending on it. setChecked switches between two font resources after each check change.
 * isLtr asks the provider again on every call, so a direction change takes effect at the next
 * layout.
 */
package i.am.com.affirmation.custom_view;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;


import i.am.com.affirmation.core.ComponentProviderImpl;
import i.am.com.affirmation.domain.component.ComponentProvider;
import i.am.com.affirmation.util.ViewUtilKt;

import app.font.ResourceFontCallback;

import kotlin.jvm.functions.Function1;

public final class AppRadioButton extends AppCompatRadioButton {
    public AppRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // 1 and 0 are the RTL and LTR layout directions.
        setLayoutDirection(!isLtr() ? 1 : 0);
    }

    /** Whether the app's language reads left to right. */
    public static boolean isLtr() {
        ComponentProviderImpl component = ComponentProvider.instance;
        return !component.isRtl();
    }

    // Insets the button by 8dp on its start side.
    @Override
    public final void layout(int l, int t, int r, int b) {
        // The 8dp is converted with the system display metrics, so at density 2.0 it is 16px and
        // an LTR layout(0, 0, 200, 48) becomes layout(16, 0, 200, 48).
        super.layout(
                isLtr() ? l + Math.round(TypedValue.applyDimension(1, 8, Resources.getSystem().getDisplayMetrics())) : l,
                t,
                !isLtr() ? r - Math.round(TypedValue.applyDimension(1, 8, Resources.getSystem().getDisplayMetrics())) : r,
                b);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        int fontId = checked ? 2131296302 : 2131296300;
        try {
            Function1 callback = ViewUtilKt.fontCallback(this, false);
            Context context = getContext();
            try {
                ResourcesCompat.getFont(context, fontId, new ResourceFontCallback(callback, context, callback), null);
            } catch (Throwable e) {
                // If getFont throws, the callback still runs, with null.
                callback.invoke(null);
            }
        } catch (Exception e) {
            // Font loading failures are ignored.
        }
    }
}
