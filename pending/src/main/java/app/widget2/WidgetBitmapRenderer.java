package app.widget2;

import X2.n_2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

import app.text.LayoutBuilders;

import com.bumptech.glide.g_2;
import com.bumptech.glide.i_2;
import com.google.android.gms.internal.auth.Z_2;

import i.am.com.affirmation.core.App;
import i.am.com.affirmation.core.manager.WidgetManagerImpl;
import i.am.com.affirmation.domain.data.entity.widget.AppWidgetModel;

/**
 * All work happens in the constructor, and the result is the bitmap field: text centred on the
 * background image.
 */
public final class WidgetBitmapRenderer {
    public final Bitmap bitmap;

    public WidgetBitmapRenderer(WidgetManagerImpl widgetManagerImpl, AppWidgetModel appWidgetModel, Typeface typeface) {
        ha.d_2.f(appWidgetModel, "model");
        ha.d_2.f(typeface, "typeface");
        TextPaint textPaint = new TextPaint(1);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(appWidgetModel.getStyle().textStyle.color);
        textPaint.setTypeface(typeface);
        // Unit 2 is COMPLEX_UNIT_SP, which converts the style's text size from sp to pixels.
        textPaint.setTextSize(TypedValue.applyDimension(2, appWidgetModel.getStyle().textStyle.textSize, Resources.getSystem().getDisplayMetrics()));
        App app = widgetManagerImpl.app;
        String imageUrl = appWidgetModel.getStyle().background.image.url;
        // Content sizes below 1 are clamped to 1 before use.
        int imageWidth = Z_2.b(1, appWidgetModel.getContent().width < 1 ? 1 : appWidgetModel.getContent().width);
        int imageHeight = Z_2.b(1, appWidgetModel.getContent().height < 1 ? 1 : appWidgetModel.getContent().height);
        i_2 requestManager = com.bumptech.glide.b_2.a(app).J.c(app);
        g_2 request = new g_2(requestManager.e, requestManager, Bitmap.class, requestManager.G).a(i_2.P).A(imageUrl);
        // The shared options instance is built and locked on first use
        if (g3.g_2.W == null) {
            g3.a_2 baseOptions = new g3.g_2();
            n_2 strategy = n_2.b;
            g3.g_2 options = (g3.g_2) baseOptions.q(new X2.i_2());
            if (options.S && !options.T) {
                throw new IllegalStateException("You cannot auto lock an already locked options object, try clone() first");
            }
            options.T = true;
            options.S = true;
            g3.g_2.W = options;
        }
        g_2 sizedRequest = request.a(((g3.g_2) ((g3.g_2) g3.g_2.W.e(android.R.color.transparent)).j(android.R.color.transparent)).i(imageWidth, imageHeight));
        g3.e_2 target = new g3.e_2();
        sizedRequest.y(target, target, sizedRequest, k3.f_2.b);
        Bitmap loaded = (Bitmap) target.get();
        // getConfig() can return null, and copy() needs a config, so ARGB_8888 is used then.
        Bitmap.Config config = loaded.getConfig();
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        // The copy is mutable because Canvas rejects immutable bitmaps.
        Bitmap copy = loaded.copy(config, true);
        ha.d_2.e(copy, "run(...)");
        Canvas canvas = new Canvas(copy);
        int padding = Z_2.b(1, 16);
        String text = appWidgetModel.getContent().text;
        // The padding is subtracted once per dimension, not per side. The layout is still centred
        // on the whole canvas.
        int width = canvas.getWidth() - padding;
        int height = canvas.getHeight() - padding;
        float lineHeight = appWidgetModel.getStyle().textStyle.lineHeight;
        Float lineHeightValue = Float.valueOf(lineHeight);
        // A lineHeight of zero, a negative value or NaN means the default spacing multiplier, 1.0.
        if (!(lineHeight > 0.0f)) {
            lineHeightValue = null;
        }
        float lineSpacing;
        if (lineHeightValue != null) {
            // Converts lineHeight from dp to pixels and divides it by the font's line spacing.
            // Example: 24dp at density 2 is 48px, and with a spacing of 40 the multiplier is 1.2.
            // It is computed once, at the starting text size.
            lineSpacing = TypedValue.applyDimension(1, lineHeightValue.floatValue(), Resources.getSystem().getDisplayMetrics())
                    / ((float) textPaint.getFontMetricsInt(null));
        } else {
            lineSpacing = 1.0f;
        }
        float step = TypedValue.applyDimension(2, 1.0f, Resources.getSystem().getDisplayMetrics());
        int attempt = 0;
        Layout layout;
        // Shrinks the text until it fits the available height
        while (true) {
            // The shrinking accumulates. With a 2px step the size drops by 0, 2, 4, 6, so the
            // totals are 0, 2, 6, 12.
            textPaint.setTextSize(textPaint.getTextSize() - (((float) attempt) * step));
            // StaticLayout.Builder exists only from API 23 on, so older releases use the
            // constructor.
            if (Build.VERSION.SDK_INT < 23) {
                layout = new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_CENTER, lineSpacing, 0.0f, true);
            } else {
                StaticLayout.Builder builder = LayoutBuilders.withIncludePad(LayoutBuilders.withLineSpacing(LayoutBuilders.obtain(text, text.length(), textPaint, width)
                        .setAlignment(Layout.Alignment.ALIGN_CENTER), lineSpacing));
                if (Build.VERSION.SDK_INT >= 29) {
                    LayoutBuilders.applyApi29Options(builder);
                }
                layout = builder.build();
                ha.d_2.e(layout, "build(...)");
            }
            // A text size of zero or below also stops the loop, so text that can never fit still
            // ends it.
            if (layout.getHeight() <= height || !(textPaint.getTextSize() > 0.0f)) {
                break;
            }
            attempt++;
        }
        float left = ((float) (canvas.getWidth() - layout.getWidth())) / 2.0f;
        float top = ((float) (canvas.getHeight() - layout.getHeight())) / 2.0f;
        // The restore runs in finally, so the translation never outlives a failed draw.
        int save = canvas.save();
        canvas.translate(left, top);
        try {
            layout.draw(canvas);
        } finally {
            canvas.restoreToCount(save);
        }
        this.bitmap = copy;
    }
}
