/*
 * Final step of the font chain. It applies italic styling to a loaded typeface when italic is set
 * and passes the result to callback, and on failure passes a Resources.NotFoundException to
 * errorCallback.
 */
package app.widget2;

import android.content.res.Resources;
import android.graphics.Typeface;

import i.am.com.affirmation.core.App;

import w9.p_2;

public final class ItalicTypefaceCallback extends L.b_2 {
    // Variant selector; every variant behaves the same
    public final int kind;
    public final boolean italic;
    public final p_2 callback;
    public final p_2 errorCallback;

    public ItalicTypefaceCallback(boolean italic, App app, p_2 typefaceCallback, p_2 errorCallback, int kind) {
        this.kind = kind;
        this.italic = italic;
        this.callback = typefaceCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void k(Typeface typeface) {
        ha.d_2.f(typeface, "typeface");
        if (this.italic && !typeface.isItalic()) {
            try {
                // Style 2 is Typeface.ITALIC. If this throws, the unstyled typeface is still
                // delivered.
                Typeface create = Typeface.create(typeface, 2);
                ha.d_2.e(create, "create(...)");
                typeface = create;
            } catch (Exception ignored) {
            }
        }
        this.callback.c(typeface);
    }

    @Override
    public final void j(int reason) {
        // The reason code is dropped, so every failure maps to the same exception.
        this.errorCallback.onError(new Resources.NotFoundException());
    }
}
