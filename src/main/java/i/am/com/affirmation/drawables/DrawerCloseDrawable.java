/*
 * Draws a square icon that morphs from three horizontal lines into an X as progress goes from 0 to
 * 1, turning the whole figure by 180 degrees per unit of progress. Tint list, tint mode and
 * drawable state are combined into a color filter on the lazily created line paint, and the filter
 * is rebuilt when any of the three changes. Drawing scales the paint's alpha by the drawable alpha
 * and restores it afterwards.
 */
package i.am.com.affirmation.drawables;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import kotlin.ranges.RangesKt;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DrawerCloseDrawable extends Drawable {
    /**
     * Created on first use; every line and the tint filter share this one instance.
     */
    public final Lazy linePaint$delegate = LazyKt.lazy(DrawerCloseDrawable$linePaint$2.INSTANCE);
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    /**
     * A positive gap caps the distance between lines at gap plus stroke width; zero or less leaves
     * it uncapped.
     */
    public float gap;
    public int alpha = 255;
    public float progress;
    public RectF padding = new RectF();

    public Paint getLinePaint() {
        return (Paint) linePaint$delegate.getValue();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    public void setProgress(float progress) {
        // Clamped to [-1, 2]; an unchanged value skips the redraw.
        progress = RangesKt.coerceIn(progress, -1.0F, 2.0F);
        if (progress == this.progress) return;
        this.progress = progress;
        invalidateSelf();
    }

    @Override
    public void setTintMode(PorterDuff.Mode value) {
        tintMode = value;
        // Mask 5 takes the stored tint and the current state with the new mode; setTintList uses 6
        // for the stored mode and state.
        applyColorFilter(this, null, value, null, 5);
        invalidateSelf();
    }

    @Override
    public void setTintList(ColorStateList value) {
        tintList = value;
        applyColorFilter(this, value, null, null, 6);
        invalidateSelf();
    }

    // bits of mask: 1 = use the current tint, 2 = use the current tint mode, 4 = use the current state
    public static boolean applyColorFilter(DrawerCloseDrawable drawable, ColorStateList tint, PorterDuff.Mode tintMode, int[] state, int mask) {
        if ((mask & 1) != 0) tint = drawable.tintList;
        if ((mask & 2) != 0) tintMode = drawable.tintMode;
        if ((mask & 4) != 0) state = drawable.getState();

        ColorFilter previous = drawable.getLinePaint().getColorFilter();
        // A missing tint or mode clears the filter; a state that matches no tint entry gives a
        // transparent color.
        PorterDuffColorFilter filter = tint != null && tintMode != null
                ? new PorterDuffColorFilter(tint.getColorForState(state, Color.TRANSPARENT), tintMode) : null;

        drawable.getLinePaint().setColorFilter(filter);

        return !Objects.equals(previous, filter);
    }

    @Override
    public void draw(Canvas canvas) {
        float progress = this.progress;
        // The field is public and can bypass setProgress, so out-of-range or non-finite values
        // draw nothing.
        if (Float.isInfinite(progress) || Float.isNaN(progress) || progress < -1.0F || progress > 2.0F) return;

        int alpha = getLinePaint().getAlpha();
        // Scales by alpha/256 after mapping 255 to 256: drawable alpha 255 leaves paint alpha
        // unchanged, while 128 turns paint alpha 255 into 255*129>>>8 = 128.
        getLinePaint().setAlpha(alpha * (this.alpha + (this.alpha >>> 7)) >>> 8);
        // Insetting by half the stroke keeps the line ends inside the bounds.
        float strokeOuter = getLinePaint().getStrokeWidth() / 2.0F;

        RectF end = new RectF(
                getBounds().left + padding.left + strokeOuter, getBounds().top + padding.top + strokeOuter,
                getBounds().right - padding.right - strokeOuter, getBounds().bottom - padding.bottom - strokeOuter
        );

        // Shrinks the longer side to make a centered square: 200 by 100 becomes 100 by 100.
        end.inset(
                end.width() > end.height() ? ((end.width() - end.height()) / 2.0F) : 0.0F,
                end.height() > end.width() ? ((end.height() - end.width()) / 2.0F) : 0.0F
        );

        float centerX = end.centerX();
        float centerY = end.centerY();
        int checkpoint = canvas.save();

        canvas.rotate(180.0F * progress, centerX, centerY);
        try {
            if (progress <= 0.5F) {
                //draw eq
                float height = end.height();
                // Spread is 1 at progress 0 and 0 at 0.5, where the three lines meet; negative
                // progress pushes it above 1, limited only by maxOffset.
                float spread = 1.0F - progress * 2.0F;
                float gap = this.gap;
                float maxOffset;
                if (gap <= 0.0F) {
                    maxOffset = Float.POSITIVE_INFINITY;
                } else {
                    maxOffset = gap + getLinePaint().getStrokeWidth();
                }
                // E.g. height 100, gap 10, stroke 4: maxOffset is 14, so at progress 0.25 the
                // offset is 14 * 0.5 = 7.
                float offset = RangesKt.coerceIn(Math.min(height / 2.0F, maxOffset) * spread, 0.0F, maxOffset);

                canvas.drawLine(
                        end.left, end.centerY() - offset, end.right, end.centerY() - offset, getLinePaint()
                );
                canvas.drawLine(
                        end.left, end.centerY(), end.right, end.centerY(), getLinePaint()
                );
                canvas.drawLine(
                        end.left, end.centerY() + offset, end.right, end.centerY() + offset, getLinePaint()
                );
            } else {
                // The angle goes from 0 at progress 0.5 to 45 at 1, which gives the X, and to 135
                // at 2.
                float maxAngle = (45.0F * ((progress * 2.0F) - 1.0F));

                float centerXX = end.centerX();
                float centerYY = end.centerY();
                int checkpointx = canvas.save();

                canvas.rotate(maxAngle, centerXX, centerYY);
                try {
                    canvas.drawLine(
                            end.left, end.centerY(), end.right, end.centerY(), getLinePaint()
                    );
                } finally {
                    canvas.restoreToCount(checkpointx);
                }

                float cenX = end.centerX();
                float cenY = end.centerY();
                int checkpoint1 = canvas.save();

                canvas.rotate(-(maxAngle), cenX, cenY);
                try {
                    canvas.drawLine(
                            end.left, end.centerY(), end.right, end.centerY(), getLinePaint()
                    );
                } finally {
                    canvas.restoreToCount(checkpoint1);
                }
            }

        } finally {
            canvas.restoreToCount(checkpoint);
        }
        getLinePaint().setAlpha(alpha);
    }

    @Override
    public boolean getPadding(Rect padding) {
        Rect rect = new Rect();
        this.padding.roundOut(rect);
        padding.set(rect);
        return true;
    }

    @Override
    public boolean onStateChange(int[] state) {
        // Mask 3 keeps the stored tint and mode and uses the new state; the result tells whether
        // the filter changed.
        boolean isChanged = applyColorFilter(this, null, null, state, 3);
        if (isChanged) invalidateSelf();

        return isChanged;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

}
