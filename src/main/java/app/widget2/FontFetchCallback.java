/*
 * Receives the outcome of one font load and turns it into a typeface for callback, or into a
 * second attempt through a downloadable font request. On success, k applies italic styling when it
 * was asked for. On failure, j builds a FontRequest from the spec's query and passes it to b_2.p,
 * together with a new cached thread pool, the main executor of app and a FontResultCallback that
 * continues the chain.
 */
package app.widget2;

import v7.FontSpec;

import android.graphics.Typeface;
import android.support.v4.media.session.b_2;

import androidx.core.content.ContextCompat;
import androidx.core.provider.FontRequest;

import i.am.com.affirmation.core.App;

import java.util.Collections;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import w9.p_2;

public final class FontFetchCallback extends L.b_2 {
    public final App app;
    public final p_2 callback;
    public final FontSpec request;
    public final p_2 fallbackCallback;
    public final boolean italic;

    public FontFetchCallback(boolean italic, App app, p_2 typefaceCallback, App fontApp, FontSpec fontSpec, p_2 fallbackCallback) {
        this.italic = italic;
        this.callback = typefaceCallback;
        this.app = fontApp;
        this.request = fontSpec;
        this.fallbackCallback = fallbackCallback;
    }

    @Override
    public final void k(Typeface typeface) {
        ha.d_2.f(typeface, "typeface");
        if (this.italic && !typeface.isItalic()) {
            try {
                // Style 2 is Typeface.ITALIC. If creation throws, the unstyled typeface is still
                // delivered rather than failing the load.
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
        FontSpec fontSpec = this.request;
        FontRequest fontRequest = new FontRequest("com.google.android.gms.fonts", "com.google.android.gms", fontSpec.query, Collections.emptyList());
        ExecutorService threadPool = Executors.newCachedThreadPool();
        App app = this.app;
        Executor mainExecutor = ContextCompat.getMainExecutor(app);
        // Both callback slots of the new FontResultCallback receive fallbackCallback, so every
        // outcome of this second attempt reports there and never to callback.
        b_2.p(app, fontRequest, threadPool, mainExecutor, new FontResultCallback(fontSpec.italic, app, app, this.request, this.fallbackCallback, this.fallbackCallback, 0));
    }
}
