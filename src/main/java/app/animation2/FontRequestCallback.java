/*
 * Applies a FontSpec's fallback font to a TextView, or passes a received typeface to a function.
 * FontLoadCallback builds one of these for each font request. On the fallback path, the code gets
 * a font-applying function for the TextView from ViewUtilKt.fontCallback and passes fallbackFont
 * to l_2.c with a ResourceFontCallback that wraps that function.
 */
package app.animation2;

import L.l_2;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import app.font.ResourceFontCallback;

import i.am.com.affirmation.util.ViewUtilKt;

import kotlin.jvm.functions.Function1;

import v7.FontSpec;

/**
 * Both o and a null typeface in p load fontConfig.fallbackFont with fontConfig.italic; only a
 * non-null typeface reaches callback.
 */
public final class FontRequestCallback extends a.a_2 {
    /**
     * Gets each non-null typeface that is passed to p.
     */
    public final Function1 callback;
    public final FontSpec fontConfig;
    public final TextView textView;

    public FontRequestCallback(Function1 appUtilKt$font$onFont$1, Context context, TextView textView, FontSpec fontSpec) {
        super(0);
        this.callback = appUtilKt$font$onFont$1;
        this.textView = textView;
        this.fontConfig = fontSpec;
    }

    @Override
    public final void o(int i) {
        TextView textView = this.textView;
        FontSpec fontSpec = this.fontConfig;
        int fallbackFont = fontSpec.fallbackFont;
        boolean italic = fontSpec.italic;
        // Any Exception from building onFont or reading the context ends the method silently, with
        // no font applied and no function called.
        try {
            Function1 onFont = ViewUtilKt.fontCallback(textView, italic);
            Context context = textView.getContext();
            ha.d_2.e(context, "getContext(...)");
            try {
                // If l_2.c throws anything, onFont is still called once, with null, so the same
                // font-applying function runs without a typeface.
                l_2.c(context, fallbackFont, new ResourceFontCallback(onFont, context, onFont));
            } catch (Throwable unused) {
                onFont.invoke(null);
            }
        } catch (Exception unused2) {
        }
    }

    @Override
    public final void p(Typeface typeface) {
        // A null typeface takes the same fallback path as o. The return then skips callback, so
        // the two outcomes never both happen.
        if (typeface == null) {
            TextView textView = this.textView;
            FontSpec fontSpec = this.fontConfig;
            int i = fontSpec.fallbackFont;
            boolean italic = fontSpec.italic;
            try {
                Function1 onFont = ViewUtilKt.fontCallback(textView, italic);
                Context context = textView.getContext();
                ha.d_2.e(context, "getContext(...)");
                try {
                    l_2.c(context, i, new ResourceFontCallback(onFont, context, onFont));
                } catch (Throwable unused) {
                    onFont.invoke(null);
                }
            } catch (Exception unused2) {
            }
            return;
        }
        this.callback.invoke(typeface);
    }
}
