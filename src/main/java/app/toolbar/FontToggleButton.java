/*
 * Toggle button that switches between two font resources as it is checked and unchecked, and
 * narrows its laid-out bounds by 8dp on one side. The side comes from isEnabledSetting, which
 * reads the right-to-left flag of the app-wide ComponentProvider instance. That instance must
 * therefore be set before the button is laid out.
 */
package app.toolbar;

import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import app.font.ResourceFontCallback;

import i.am.com.affirmation.core.ComponentProviderImpl;
import i.am.com.affirmation.domain.component.ComponentProvider;
import i.am.com.affirmation.util.ViewUtilKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FontToggleButton extends AppCompatToggleButton {
    @Override
    public final void layout(int i, int i2, int i3, int i4) {
        // 8dp inset on the left or on the right edge, depending on the setting
        boolean isEnabledSetting = isEnabledSetting();
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Unit 1 is dp. At density 2.0 the 8dp inset is 16 px, so a left edge of 0 becomes 16. The
        // metrics come from the system resources, not from the view's context.
        float applyDimension = TypedValue.applyDimension(1, 8, displayMetrics);
        if (isEnabledSetting) {
            i += Math.round(applyDimension);
        }
        // Exactly one edge moves: the left edge when the setting is on, the right edge when it is
        // off.
        if (!isEnabledSetting()) {
            i3 -= Math.round(TypedValue.applyDimension(1, 8, displayMetrics));
        }
        super.layout(i, i2, i3, i4);
    }

    @Override
    public final void setChecked(boolean checked) {
        int fonts;
        super.setChecked(checked);
        if (checked) {
            // The checked and unchecked states each select their own font resource id.
            fonts = 2131296302;
        } else {
            fonts = 2131296300;
        }
        try {
            Function1 onFont = ViewUtilKt.fontCallback(this, false);
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            try {
                // A null handler is passed. If getFont throws, onFont gets null instead, and any
                // Exception from building onFont or reading the context is dropped with no font
                // change.
                ResourcesCompat.getFont(context, fonts, new ResourceFontCallback(onFont, context, onFont), null);
            } catch (Throwable unused) {
                onFont.invoke(null);
            }
        } catch (Exception unused2) {
        }
    }

    /**
     * Returns isRtl() of ComponentProvider.instance. If that instance is still null it throws
     * UninitializedPropertyAccessException, so laying out the button before the instance is set
     * fails.
     */
    public static boolean isEnabledSetting() {
        ComponentProviderImpl component = ComponentProvider.instance;
        if (component != null) {
            return component.isRtl();
        }
        Intrinsics.throwUninitializedPropertyAccessException("instance");
        throw null;
    }

    public FontToggleButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
