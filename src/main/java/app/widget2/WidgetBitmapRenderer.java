/*
 * Renders a widget's message onto its background image inside the constructor and keeps the result
 * in bitmap. Glide loads the background URL at the widget size, and the image is copied into a
 * mutable bitmap. The message is then laid out with the theme's colour, size, typeface and line
 * spacing, shrunk until it fits, and drawn centred. Because submit().get() waits for the load, the
 * constructor blocks its calling thread and throws if the load fails.
 */
package app.widget2;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.internal.auth.Z_2;

import i.am.com.affirmation.core.App;
import i.am.com.affirmation.core.manager.WidgetManagerImpl;
import i.am.com.affirmation.domain.data.entity.widget.AppWidgetModel;

public final class WidgetBitmapRenderer {
    public final Bitmap bitmap;

    public WidgetBitmapRenderer(WidgetManagerImpl widgetManagerImpl, AppWidgetModel appWidgetModel, Typeface typeface) throws Exception {
        ha.d_2.f(appWidgetModel, "model");
        ha.d_2.f(typeface, "typeface");
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        TextPaint textPaint = new TextPaint(1);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(appWidgetModel.getTheme().style.color);
        textPaint.setTypeface(typeface);
        // Unit 2 is COMPLEX_UNIT_SP, so the theme size is in scaled pixels and follows the user's
        // font scale. The shrink loop below reduces this starting value.
        textPaint.setTextSize(TypedValue.applyDimension(2, appWidgetModel.getTheme().style.size, Resources.getSystem().getDisplayMetrics()));
        App app = widgetManagerImpl.app;
        String imageUrl = appWidgetModel.getTheme().theme.getBackground().getUrl();
        // Widths and heights below 1 are raised to 1 before Z_2.b, so a zero or negative detail
        // size never reaches it.
        int imageWidth = Z_2.b(1, appWidgetModel.getDetail().width < 1 ? 1 : appWidgetModel.getDetail().width);
        int imageHeight = Z_2.b(1, appWidgetModel.getDetail().height < 1 ? 1 : appWidgetModel.getDetail().height);
        // The shared centre-crop options, with transparent placeholder and error, at the widget size.
        RequestOptions options = RequestOptions.centerCropTransform().placeholder(android.R.color.transparent)
                .error(android.R.color.transparent).override(imageWidth, imageHeight);
        Bitmap loaded = Glide.with(app).asBitmap().load(imageUrl).apply(options).submit().get();
        Bitmap.Config config = loaded.getConfig();
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        // Canvas needs a mutable bitmap, so the text is drawn on a mutable copy. The copy keeps
        // the source's config, or uses ARGB_8888 when getConfig returns null.
        Bitmap copy = loaded.copy(config, true);
        ha.d_2.e(copy, "run(...)");
        Canvas canvas = new Canvas(copy);
        int padding = Z_2.b(1, 16);
        String text = appWidgetModel.getDetail().message;
        // The whole padding is subtracted once from each dimension. The text box is therefore
        // padding narrower than the canvas and, once centred, leaves half of it on each side.
        int width = canvas.getWidth() - padding;
        int height = canvas.getHeight() - padding;
        float lineHeight = appWidgetModel.getTheme().style.lineSpacing;
        Float lineHeightValue = Float.valueOf(lineHeight);
        if (!(lineHeight > 0.0f)) {
            lineHeightValue = null;
        }
        float lineSpacing;
        if (lineHeightValue != null) {
            // Turns the desired line height into the multiplier that StaticLayout expects. Unit 1
            // is dp, and the result is divided by the paint's recommended line spacing in pixels.
            // Example: 24 dp at density 2 is 48 px, and with a 32 px font spacing the multiplier
            // is 1.5. A zero, negative or NaN lineSpacing gives 1.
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
            // The reduction grows on each pass by 0, then 1, 2, 3 steps of 1 sp, so a 20 sp start
            // tries 20, 19, 17, 14 and 10 sp. The multiplier is not recomputed, so line spacing
            // shrinks along with the text.
            textPaint.setTextSize(textPaint.getTextSize() - (((float) attempt) * step));
            if (Build.VERSION.SDK_INT < 23) {
                layout = new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_CENTER, lineSpacing, 0.0f, true);
            } else {
                StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, width)
                        .setAlignment(Layout.Alignment.ALIGN_CENTER).setLineSpacing(0.0f, lineSpacing).setIncludePad(true);
                layout = builder.build();
                ha.d_2.e(layout, "build(...)");
            }
            // Stops at the first layout no taller than the padded height, or once the size is no
            // longer positive. The last layout built is the one drawn.
            if (layout.getHeight() <= height || !(textPaint.getTextSize() > 0.0f)) {
                break;
            }
            attempt++;
        }
        // The layout is exactly as wide as the padded width, so left always works out to
        // padding/2. top centres the text vertically and goes negative if the text still
        // overflows.
        float left = ((float) (canvas.getWidth() - layout.getWidth())) / 2.0f;
        float top = ((float) (canvas.getHeight() - layout.getHeight())) / 2.0f;
        int save = canvas.save();
        canvas.translate(left, top);
        try {
            layout.draw(canvas);
        } finally {
            // restoreToCount undoes the translate even if draw throws, leaving the canvas matrix
            // as it was.
            canvas.restoreToCount(save);
        }
        this.bitmap = copy;
    }
}
