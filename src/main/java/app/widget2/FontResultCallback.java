/*
 * Handles the result of a downloadable font request and falls back to the bundled font resource
 * when the request yields nothing. p delivers a non-null typeface to fallbackCallback, made italic
 * first when italic is set. A null typeface in p, or a failure in o, starts l_2.c with the spec's
 * fontResId and an ItalicTypefaceCallback that reports to callback.
 */
package app.widget2;

import L.l_2;

import v7.FontSpec;

import android.content.res.Resources;
import android.graphics.Typeface;

import i.am.com.affirmation.core.App;

import w9.p_2;

public final class FontResultCallback extends a.a_2 {
    // Variant selector, forwarded to the fallback callback
    public final int kind;
    public final App app;
    public final p_2 callback;
    public final p_2 fallbackCallback;
    public final boolean italic;
    public final FontSpec request;

    public FontResultCallback(boolean italic, App app, App fontApp, FontSpec fontSpec, p_2 typefaceCallback, p_2 fallbackCallback, int kind) {
        super(0);
        this.kind = kind;
        this.italic = italic;
        this.app = fontApp;
        this.request = fontSpec;
        this.callback = typefaceCallback;
        this.fallbackCallback = fallbackCallback;
    }

    @Override
    public final void p(Typeface typeface) {
        p_2 successCallback = this.fallbackCallback;
        boolean italic = this.italic;
        FontSpec fontSpec = this.request;
        p_2 retryCallback = this.callback;
        if (typeface != null) {
            if (italic && !typeface.isItalic()) {
                try {
                    Typeface create = Typeface.create(typeface, 2);
                    ha.d_2.e(create, "create(...)");
                    typeface = create;
                } catch (Exception ignored) {
                }
            }
            successCallback.c(typeface);
        } else {
            // No typeface delivered: fall back to the bundled font resource
            App app = this.app;
            int fontResId = fontSpec.fontResId;
            boolean fontItalic = fontSpec.italic;
            boolean loaded = false;
            try {
                // kind 0 becomes 0 here and 1 in o, and any other kind becomes 2 here and 3 in o.
                // The nested callback's kind therefore records both this object's kind and which
                // path started the load.
                l_2.c(app, fontResId, new ItalicTypefaceCallback(fontItalic, app, retryCallback, retryCallback, this.kind == 0 ? 0 : 2));
                loaded = true;
            } catch (Throwable ignored) {
            }
            // Only reached when l_2.c threw; callback then receives a Resources.NotFoundException.
            if (!loaded) {
                retryCallback.onError(new Resources.NotFoundException());
            }
        }
    }

    @Override
    public final void o(int reason) {
        p_2 retryCallback = this.callback;
        App app = this.app;
        FontSpec fontSpec = this.request;
        // Request failed: fall back to the bundled font resource
        try {
            // Uses the same fallback as a null typeface in p, and reports to callback if the load
            // throws.
            l_2.c(app, fontSpec.fontResId, new ItalicTypefaceCallback(fontSpec.italic, app, retryCallback, retryCallback, this.kind == 0 ? 1 : 3));
        } catch (Throwable ignored) {
            retryCallback.onError(new Resources.NotFoundException());
        }
    }
}
