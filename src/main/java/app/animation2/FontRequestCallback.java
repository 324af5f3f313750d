package app.animation2;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontsContractCompat;

import app.font.ResourceFontCallback;

import i.am.com.affirmation.util.ViewUtilKt;

import kotlin.jvm.functions.Function1;

import v7.FontSpec;

/**
 * A failed request and a null typeface both load fontConfig.fallbackFont with fontConfig.italic; only a
 * non-null typeface reaches callback.
 */
public final class FontRequestCallback extends FontsContractCompat.FontRequestCallback {
    public final Function1 callback;
    public final FontSpec fontConfig;
    public final TextView textView;

    public FontRequestCallback(Function1 appUtilKt$font$onFont$1, Context context, TextView textView, FontSpec fontSpec) {
        super();
        this.callback = appUtilKt$font$onFont$1;
        this.textView = textView;
        this.fontConfig = fontSpec;
    }

    @Override
    public final void onTypefaceRequestFailed(int i) {
        TextView textView = this.textView;
        FontSpec fontSpec = this.fontConfig;
        int fallbackFont = fontSpec.fallbackFont;
        boolean bold = fontSpec.italic;
        // Exceptions while loading the fallback are swallowed; a failed resource load gives onFont
        // null instead.
        try {
            Function1 onFont = ViewUtilKt.fontCallback(textView, bold);
            Context context = textView.getContext();
            try {
                ResourcesCompat.getFont(context, fallbackFont, new ResourceFontCallback(onFont, context, onFont), null);
            } catch (Throwable unused) {
                onFont.invoke(null);
            }
        } catch (Exception unused2) {
        }
    }

    /**
     * The null branch repeats the fallback load of onTypefaceRequestFailed and returns, so callback never receives
     * null.
     */
    @Override
    public final void onTypefaceRetrieved(Typeface typeface) {
        if (typeface == null) {
            TextView textView = this.textView;
            FontSpec fontSpec = this.fontConfig;
            int i = fontSpec.fallbackFont;
            boolean bold = fontSpec.italic;
            try {
                Function1 onFont = ViewUtilKt.fontCallback(textView, bold);
                Context context = textView.getContext();
                try {
                    ResourcesCompat.getFont(context, i, new ResourceFontCallback(onFont, context, onFont), null);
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
