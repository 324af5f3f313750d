package i.am.com.affirmation.custom_view;

import L.l_2;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;

import app.component.AppComponent;

import i.am.com.affirmation.core.ComponentProviderImpl;
import i.am.com.affirmation.domain.component.ComponentProvider;
import i.am.com.affirmation.util.ViewUtilKt$font$1$onFont$1;

import q.A_2;

public final class AppRadioButton extends A_2 {
    public AppRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Direction comes from the app component's isLtr flag, not the system locale. It is read
        // once here, so a later change needs a new view.
        setLayoutDirection(!isLtr() ? 1 : 0);
    }

    /**
     * The shared component must be a ComponentProviderImpl. Any other AppComponent makes this cast
     * throw.
     */
    public static boolean isLtr() {
        AppComponent component = ComponentProvider.component;
        return ((ComponentProviderImpl) component).isLtr();
    }

    // Insets the button by 8dp on its start side.
    @Override
    public final void layout(int l, int t, int r, int b) {
        // In LTR the left edge moves right; in RTL the right edge moves left. For example,
        // applyDimension turns 8dp into 16.0 at density 2.
        super.layout(
                isLtr() ? l + M5.a_2.M(TypedValue.applyDimension(1, 8, Resources.getSystem().getDisplayMetrics())) : l,
                t,
                !isLtr() ? r - M5.a_2.M(TypedValue.applyDimension(1, 8, Resources.getSystem().getDisplayMetrics())) : r,
                b);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        // The checked and unchecked states use different font resources, and every call swaps
        // them.
        int fontId = checked ? 2131296302 : 2131296300;
        try {
            ViewUtilKt$font$1$onFont$1 callback = new ViewUtilKt$font$1$onFont$1(this, false);
            Context context = getContext();
            try {
                l_2.c(context, fontId, new b5.b_2(callback, context, callback));
            } catch (Throwable e) {
                // If the font request throws, the callback still runs, with null in place of a
                // font.
                callback.b(null);
            }
        } catch (Exception e) {
            // Font loading failures are ignored.
        }
    }
}
