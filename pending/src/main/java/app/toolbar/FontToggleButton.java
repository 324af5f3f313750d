package app.toolbar;

import L.l_2;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import app.component.AppComponent;
import app.font.ResourceFontCallback;

import i.am.com.affirmation.core.ComponentProviderImpl;
import i.am.com.affirmation.domain.component.ComponentProvider;
import i.am.com.affirmation.util.ViewUtilKt$font$1$onFont$1;

import q.p_2;

public final class FontToggleButton extends p_2 {
    @Override
    public final void layout(int i, int i2, int i3, int i4) {
        // 8dp inset on the left or on the right edge, depending on the setting
        boolean isEnabledSetting = isEnabledSetting();
        // Uses the system display metrics, not this view's context, for the dp conversion. At
        // density 2.0 the 8dp inset is 16px.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float applyDimension = TypedValue.applyDimension(1, 8, displayMetrics);
        // isEnabledSetting reports isRtl, so in right-to-left layouts the left edge moves in, and
        // otherwise the right edge does.
        if (isEnabledSetting) {
            i += M5.a_2.M(applyDimension);
        }
        if (!isEnabledSetting()) {
            i3 -= M5.a_2.M(TypedValue.applyDimension(1, 8, displayMetrics));
        }
        super.layout(i, i2, i3, i4);
    }

    /**
     * Checked and unchecked states load different font resources. Any exception while loading is
     * swallowed, so this never throws from font work, and a failed resource load hands null to the
     * font callback.
     */
    @Override
    public final void setChecked(boolean checked) {
        int fonts;
        super.setChecked(checked);
        if (checked) {
            fonts = 2131296302;
        } else {
            fonts = 2131296300;
        }
        try {
            ViewUtilKt$font$1$onFont$1 onFont = new ViewUtilKt$font$1$onFont$1(this, false);
            Context context = getContext();
            ha.d_2.e(context, "getContext(...)");
            try {
                l_2.c(context, fonts, new ResourceFontCallback(onFont, context, onFont));
            } catch (Throwable unused) {
                onFont.b(null);
            }
        } catch (Exception unused2) {
        }
    }

    /**
     * Returns isRtl from the app component. The component must be set before the first layout;
     * when it is null this never returns normally.
     */
    public static boolean isEnabledSetting() {
        AppComponent component = ComponentProvider.component;
        if (component != null) {
            return ((ComponentProviderImpl) component).isRtl();
        }
        ha.d_2.k("instance");
        throw null;
    }

    public FontToggleButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
