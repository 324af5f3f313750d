/*
 * A stateless singleton whose invoke builds a new stroke Paint on every call, so sharing one paint
 * depends on the caller keeping the first result.
 */
package i.am.com.affirmation.drawables;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;

/**
 * Builds the paint of DrawerCloseDrawable's lines on first use: anti-aliased round-capped white
 * strokes. The feed sets the stroke width; the tint list colours them.
 */
public final class DrawerCloseDrawable$linePaint$2 implements Function0<Paint> {
    public static final DrawerCloseDrawable$linePaint$2 INSTANCE = new DrawerCloseDrawable$linePaint$2();

    @Override
    public Paint invoke() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        // Round caps keep the line ends smooth at whatever stroke width is set later.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0xFFFFFFFF);
        return paint;
    }
}
