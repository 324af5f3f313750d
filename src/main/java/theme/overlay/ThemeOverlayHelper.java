/*
 * Resolves a theme overlay for a view from its attributes and returns a context carrying it: the
 * overlay becomes a ContextThemeWrapper, and a theme given directly in the same attributes is then
 * applied over it. The source context comes back unchanged when no overlay is set.
 */
package theme.overlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeOverlayHelper {

    public static final int[] themeAttrs = {android.R.attr.theme, 2130969904};
    public static final int[] styleAttrs = {2130969448};

    public static Context wrapWithTheme(Context sourceContext, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Looks up index 0 of styleAttrs in attrs, then in the default style attribute and
        // resource; 0 means no overlay.
        TypedArray modifyChecker = sourceContext.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr, defStyleRes);
        int themeOverlayId = modifyChecker.getResourceId(0, 0);
        modifyChecker.recycle();
        // The context already carries this overlay, so it is not wrapped again.
        boolean allowModify =
                sourceContext instanceof ContextThemeWrapper
                        && ((ContextThemeWrapper) sourceContext).getThemeResId() == themeOverlayId;
        if (themeOverlayId == 0 || allowModify) {
            return sourceContext;
        }
        ContextThemeWrapper themedContext = new ContextThemeWrapper(sourceContext, themeOverlayId);

        TypedArray defaultThemeChecker = sourceContext.obtainStyledAttributes(attrs, themeAttrs);

        int platformThemeId = defaultThemeChecker.getResourceId(0, 0);
        int appCompatThemeId = defaultThemeChecker.getResourceId(1, 0);
        defaultThemeChecker.recycle();

        // When both entries of themeAttrs are set, the platform android:theme value wins over the
        // second entry.
        int themeId = platformThemeId != 0 ? platformThemeId : appCompatThemeId;

        if (themeId != 0) {
            // Forced so the explicit theme's values replace any the overlay already set.
            themedContext.getTheme().applyStyle(themeId, true);
        }

        return themedContext;
    }
}
