package i.am.com.affirmation.custom_view;

import B0.d0;

import T9.c_2;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import e5.h_2;
import e5.l_2;

import app.toolbar.Insets;

/**
 * Holds the pulse geometry and clip path for a PulsatingButton. Its animator runs only while the
 * button is attached and pulsing.
 */
public final class PulsatingHelper implements View.OnAttachStateChangeListener {
    public final PulsatingButton button;
    public final d0 shapeHelper;
    public final RectF clipRect;
    public final Path clipPath;
    public RectF shapeBounds;
    public RectF viewBounds;
    public final c_2 clearPaint;
    public final c_2 firstDrawable;
    public final c_2 secondDrawable;
    public int viewWidth;
    public int viewHeight;
    public Insets insets;
    public final c_2 animator;

    public PulsatingHelper(PulsatingButton pulsatingButton, AttributeSet attrs) {
        this.button = pulsatingButton;
        this.shapeHelper = new d0();
        RectF rectF = new RectF();
        this.clipRect = rectF;
        this.clipPath = new Path();
        this.shapeBounds = new RectF();
        this.viewBounds = new RectF();
        this.clearPaint = kotlin.a_2.a(PulsatingButton$PulsatingHelper$clearPaint$2.INSTANCE);
        this.firstDrawable = kotlin.a_2.a(new PulsatingButton$PulsatingHelper$firstDrawable$2(pulsatingButton));
        this.secondDrawable = kotlin.a_2.a(new PulsatingButton$PulsatingHelper$secondDrawable$2(pulsatingButton));
        // Before the first layout these are 0. Until they are updated, updateBounds produces an
        // empty or inverted shape.
        this.viewWidth = pulsatingButton.getWidth();
        this.viewHeight = pulsatingButton.getHeight();
        Context context = pulsatingButton.getContext();
        TypedArray attributes = context.obtainStyledAttributes(attrs, G4.a_2.q, 2130969412, 2132083897);
        // Left and right insets come from the style attributes. Top and bottom come from the
        // button's own insets.
        int insetLeft = attributes.getDimensionPixelOffset(1, 0);
        int insetRight = attributes.getDimensionPixelOffset(2, 0);
        attributes.recycle();
        this.insets = new Insets(insetLeft, pulsatingButton.getInsetTop(), insetRight, pulsatingButton.getInsetBottom());
        pulsatingButton.addOnAttachStateChangeListener(this);
        this.animator = kotlin.a_2.a(new PulsatingButton$PulsatingHelper$animator$2(this, pulsatingButton));
    }

    // Bits 2 and 8 of the mask keep the current top and bottom insets.
    public static void updateInsets(PulsatingHelper helper, int top, int bottom, int mask) {
        // Left and right are always kept. Bounds are rebuilt only when the new insets differ from
        // the old. For example, mask 2 with top 5 and bottom 9 keeps the old top and sets bottom
        // to 9.
        Insets oldInsets = helper.insets;
        int left = oldInsets.left;
        int newTop = (mask & 2) != 0 ? oldInsets.top : top;
        int right = oldInsets.right;
        int newBottom = (mask & 8) != 0 ? oldInsets.bottom : bottom;
        helper.insets = new Insets(left, newTop, right, newBottom);
        if (!oldInsets.equals(helper.insets)) {
            helper.updateBounds();
        }
    }

    public final h_2 getFirstDrawable() {
        return (h_2)this.firstDrawable.getValue();
    }

    public final h_2 getSecondDrawable() {
        return (h_2)this.secondDrawable.getValue();
    }

    // Rebuilds the shape outline inside the insets and the clip path around it.
    public final void updateBounds() {
        // The shape is the view minus the insets. A 200x80 view with insets 8,4,8,4 gives
        // (8,4,192,76).
        this.viewBounds = new RectF(0.0f, 0.0f, (float)this.viewWidth, (float)this.viewHeight);
        Path path = new Path();
        Insets currentInsets = this.insets;
        this.shapeBounds = new RectF((float)currentInsets.left, (float)currentInsets.top,
                (float)this.viewWidth - (float)currentInsets.right, (float)this.viewHeight - (float)currentInsets.bottom);
        l_2 shapeAppearanceModel = this.button.getShapeAppearanceModel();
        this.shapeHelper.b(shapeAppearanceModel, 1.0f, this.shapeBounds, null, path);
        Path clip = this.clipPath;
        // Rewind clears the old outline but reuses the same Path object.
        clip.rewind();
        clip.addPath(path);
        clip.addRect(this.clipRect, Path.Direction.CCW);
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Checking isRunning keeps a reattach from restarting a pulse that is already in progress.
        if (this.button.pulsing) {
            c_2 lazyAnimator = this.animator;
            if (!((ValueAnimator)lazyAnimator.getValue()).isRunning()) {
                ((ValueAnimator)lazyAnimator.getValue()).start();
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Cancelling on detach keeps the animator from running for a view that is off screen.
        if (this.button.pulsing) {
            c_2 lazyAnimator = this.animator;
            if (((ValueAnimator)lazyAnimator.getValue()).isRunning()) {
                ((ValueAnimator)lazyAnimator.getValue()).cancel();
            }
        }
    }
}
