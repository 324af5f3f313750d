/*
 * Holds the drawing state behind a pulsating button. This covers the left and right insets from
 * attributes plus the button's own top and bottom insets, the shape outline inside those insets,
 * and a clip path built from that outline. It also holds two lazily created shape drawables, a
 * clear paint and a lazily built animator. updateBounds turns viewWidth, viewHeight and the insets
 * into shapeBounds and clipPath, and updateInsets calls it only when the insets actually change.
 * The helper registers itself as the button's attach listener, starting the animator on attach and
 * cancelling it on detach while the button is pulsing.
 */
package i.am.com.affirmation.custom_view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.ShapeAppearancePathProvider;

import i.am.com.affirmation.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.toolbar.Insets;

public final class PulsatingHelper implements View.OnAttachStateChangeListener {
    public final PulsatingButton button;
    public final ShapeAppearancePathProvider shapeHelper;
    public final RectF clipRect;
    public final Path clipPath;
    public RectF shapeBounds;
    public RectF viewBounds;
    /**
     * Each Lazy creates its value on the first getValue call, so nothing is built until a getter
     * or an attach callback asks for it.
     */
    private final Lazy clearPaint;
    private final Lazy firstDrawable;
    private final Lazy secondDrawable;
    /**
     * updateBounds reads these fields rather than the button's current size, so they need to hold
     * the laid-out size before bounds are rebuilt.
     */
    public int viewWidth;
    public int viewHeight;
    public Insets insets;
    private final Lazy animator;

    public PulsatingHelper(PulsatingButton pulsatingButton, AttributeSet attrs) {
        this.button = pulsatingButton;
        this.shapeHelper = new ShapeAppearancePathProvider();
        RectF rectF = new RectF();
        this.clipRect = rectF;
        this.clipPath = new Path();
        this.shapeBounds = new RectF();
        this.viewBounds = new RectF();
        this.clearPaint = LazyKt.lazy(ClearPaintFactory.INSTANCE);
        this.firstDrawable = LazyKt.lazy(new FirstDrawableFactory(pulsatingButton));
        this.secondDrawable = LazyKt.lazy(new SecondDrawableFactory(pulsatingButton));
        this.viewWidth = pulsatingButton.getWidth();
        this.viewHeight = pulsatingButton.getHeight();
        Context context = pulsatingButton.getContext();
        // Only left and right come from attributes, defaulting to 0; top and bottom are copied
        // from the button's own insets.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.PulsatingButton, 2130969412, 2132083897);
        int insetLeft = attributes.getDimensionPixelOffset(R.styleable.PulsatingButton_pulseInsetLeft, 0);
        int insetRight = attributes.getDimensionPixelOffset(R.styleable.PulsatingButton_pulseInsetRight, 0);
        attributes.recycle();
        this.insets = new Insets(insetLeft, pulsatingButton.getInsetTop(), insetRight, pulsatingButton.getInsetBottom());
        pulsatingButton.addOnAttachStateChangeListener(this);
        this.animator = LazyKt.lazy(new PulsatingAnimatorFactory(this, pulsatingButton));
    }

    // Bits 2 and 8 of the mask keep the current top and bottom insets.
    public static void updateInsets(PulsatingHelper helper, int top, int bottom, int mask) {
        // Example: old insets (4, 6, 4, 8) with top 10, bottom 20 and mask 2 give (4, 6, 4, 20);
        // that differs from the old value, so the bounds are rebuilt.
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

    public final MaterialShapeDrawable getFirstDrawable() {
        return (MaterialShapeDrawable)this.firstDrawable.getValue();
    }

    public final MaterialShapeDrawable getSecondDrawable() {
        return (MaterialShapeDrawable)this.secondDrawable.getValue();
    }

    public final ValueAnimator getAnimator() {
        return (ValueAnimator) this.animator.getValue();
    }

    public final android.graphics.Paint getClearPaint() {
        return (android.graphics.Paint) this.clearPaint.getValue();
    }

    // Rebuilds the shape outline inside the insets and the clip path around it.
    public final void updateBounds() {
        this.viewBounds = new RectF(0.0f, 0.0f, (float)this.viewWidth, (float)this.viewHeight);
        Path path = new Path();
        Insets currentInsets = this.insets;
        // Example: a 200x80 view with insets (8, 4, 8, 4) gives shapeBounds (8, 4, 192, 76).
        this.shapeBounds = new RectF((float)currentInsets.left, (float)currentInsets.top,
                (float)this.viewWidth - (float)currentInsets.right, (float)this.viewHeight - (float)currentInsets.bottom);
        ShapeAppearanceModel shapeAppearanceModel = this.button.getShapeAppearanceModel();
        this.shapeHelper.calculatePath(shapeAppearanceModel, 1.0f, this.shapeBounds, null, path);
        Path clip = this.clipPath;
        // rewind empties the path before the new outline is added, so outlines from earlier calls
        // don't build up.
        clip.rewind();
        clip.addPath(path);
        clip.addRect(this.clipRect, Path.Direction.CCW);
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Reading the Lazy here creates the animator on first attach, and the isRunning check
        // avoids restarting one that is already going.
        if (this.button.getPulsing()) {
            Lazy lazyAnimator = this.animator;
            if (!((ValueAnimator)lazyAnimator.getValue()).isRunning()) {
                ((ValueAnimator)lazyAnimator.getValue()).start();
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Cancelling on detach stops frame updates for a button that is no longer in a window.
        if (this.button.getPulsing()) {
            Lazy lazyAnimator = this.animator;
            if (((ValueAnimator)lazyAnimator.getValue()).isRunning()) {
                ((ValueAnimator)lazyAnimator.getValue()).cancel();
            }
        }
    }
}
