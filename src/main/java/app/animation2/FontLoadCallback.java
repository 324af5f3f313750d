/*
 * Font callback for a TextView. j builds a downloadable-font request for the FontSpec's query and
 * passes it to b_2.p together with a FontRequestCallback that carries typefaceCallback. k forwards
 * any typeface it is given to callback.
 */
package app.animation2;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.provider.FontRequest;

import java.util.Collections;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function1;

import v7.FontSpec;

public final class FontLoadCallback extends L.b_2 {
    /**
     * Receives the typeface passed to k.
     */
    public final Function1 callback;
    public final FontSpec fontConfig;
    /**
     * Never called in this class; it is only forwarded to the FontRequestCallback built in j.
     */
    public final Function1 typefaceCallback;
    public final TextView textView;

    public FontLoadCallback(Function1 appUtilKt$font$onFont$1, Context context, TextView textView, FontSpec fontSpec, Function1 appUtilKt$font$onFont$12) {
        this.callback = appUtilKt$font$onFont$1;
        this.textView = textView;
        this.fontConfig = fontSpec;
        this.typefaceCallback = appUtilKt$font$onFont$12;
    }

    @Override
    public final void j(int i) {
        TextView textView = this.textView;
        Context context = textView.getContext();
        ha.d_2.e(context, "getContext(...)");
        // The request names the provider authority and package, uses fontConfig.query as the
        // query, and passes an empty certificate list. A new cached thread pool and the context's
        // main-thread executor are passed along with it.
        android.support.v4.media.session.b_2.p(context, new FontRequest("com.google.android.gms.fonts", "com.google.android.gms", this.fontConfig.query, Collections.emptyList()), Executors.newCachedThreadPool(), ContextCompat.getMainExecutor(context), new FontRequestCallback(this.typefaceCallback, context, textView, this.fontConfig));
    }

    @Override
    public final void k(Typeface typeface) {
        ha.d_2.f(typeface, "typeface");
        this.callback.invoke(typeface);
    }
}
