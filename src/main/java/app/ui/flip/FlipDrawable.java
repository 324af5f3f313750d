/*
 * Wraps the outline like icon and draws it turned about the vertical axis by rotationY through a
 * Camera, pivoting at a fraction of the bounds' size. A second, filled icon is kept alongside it.
 * Most setters forward to both faces so they stay in step, while level, state and visibility go to
 * the face chosen by showingFront and then to the wrapped drawable. The front face is the wrapped
 * drawable itself, so when showingFront is true those calls reach it twice.
 */
package app.ui.flip;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.graphics.drawable.DrawableWrapperCompat;

import i.am.com.affirmation.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;


public final class FlipDrawable extends DrawableWrapperCompat {

    /**
     * Fractions of width and height that locate the rotation axis; 0.5 puts it halfway.
     */
    public final float pivotXFraction;

    public final float pivotYFraction;

    public final Drawable frontDrawable;

    public final Drawable backDrawable;

    /**
     * Degrees of turn about the Y axis, passed to Camera.rotateY; 0 draws the icon flat.
     */
    public float rotationY;

    /**
     * Starts false, so level, state and visibility changes go to the back face until it is set.
     */
    public boolean showingFront;

    public FlipDrawable(Context context) {
        super(AppCompatResources.getDrawable(context, R.drawable.ic_like));
        this.pivotXFraction = 0.5f;
        this.pivotYFraction = 0.5f;
        // Same object as the wrapped ic_like drawable.
        this.frontDrawable = getDrawable();
        this.backDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_like_filled);
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Camera camera = new Camera();
        Matrix matrix = new Matrix();
        Drawable drawable = getDrawable();
        // Without a wrapped drawable or bounds, the plain wrapper drawing is used with no
        // rotation.
        if (drawable == null) {
            super.draw(canvas);
            return;
        }
        Rect bounds = drawable.getBounds();
        if (bounds == null) {
            super.draw(canvas);
            return;
        }
        // The pivot is measured from the origin, not from bounds.left: bounds 10 to 58 give pivotX
        // 0.5 * 48 = 24.
        float pivotX = (bounds.right - bounds.left) * this.pivotXFraction;
        float pivotY = (bounds.bottom - bounds.top) * this.pivotYFraction;
        camera.save();
        camera.rotateY(this.rotationY);
        camera.rotateX(0.0f);
        camera.rotateZ(0.0f);
        camera.getMatrix(matrix);
        // preTranslate moves the pivot to the origin before the camera's rotation and
        // postTranslate moves it back, so the icon turns about the pivot rather than its top-left
        // corner.
        matrix.preTranslate(-pivotX, -pivotY);
        matrix.postTranslate(pivotX, pivotY);
        // The matrix is already captured, so restoring only undoes the camera's own state; a new
        // Camera is also built on every draw.
        camera.restore();
        // Saving and restoring to this count keeps the rotation from leaking into whatever the
        // canvas draws next.
        int saveCount = canvas.save();
        canvas.concat(matrix);
        super.draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public final void jumpToCurrentState() {
        // Ends any running transitions on both faces at once, whichever one is showing.
        Drawable drawable = this.frontDrawable;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
        Drawable drawable2 = this.backDrawable;
        if (drawable2 != null) {
            drawable2.jumpToCurrentState();
        }
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        // Both faces get the same bounds, so switching faces does not move the icon.
        Drawable drawable = this.frontDrawable;
        if (drawable != null) {
            drawable.setBounds(bounds);
        }
        Drawable drawable2 = this.backDrawable;
        if (drawable2 != null) {
            drawable2.setBounds(bounds);
        }
    }

    @Override
    public final boolean onLevelChange(int i) {
        Drawable drawable = this.showingFront ? this.frontDrawable : this.backDrawable;
        if (drawable != null) {
            drawable.setLevel(i);
        }
        // The result comes only from the wrapped drawable, not from the face updated just above.
        return getDrawable().setLevel(i);
    }

    @Override
    public final void setAlpha(int i) {
        // Alpha and the other appearance setters below go to both faces, whichever is showing, and
        // do not call the wrapper's own implementation.
        Drawable drawable = this.frontDrawable;
        if (drawable != null) {
            drawable.setAlpha(i);
        }
        Drawable drawable2 = this.backDrawable;
        if (drawable2 != null) {
            drawable2.setAlpha(i);
        }
    }

    @Override
    public final void setAutoMirrored(boolean mirrored) {
        Drawable drawable = this.frontDrawable;
        if (drawable != null) {
            drawable.setAutoMirrored(mirrored);
        }
        Drawable drawable2 = this.backDrawable;
        if (drawable2 != null) {
            drawable2.setAutoMirrored(mirrored);
        }
    }

    @Override
    public final void setChangingConfigurations(int i) {
        Drawable drawable = this.frontDrawable;
        if (drawable != null) {
            drawable.setChangingConfigurations(i);
        }
        Drawable drawable2 = this.backDrawable;
        if (drawable2 != null) {
            drawable2.setChangingConfigurations(i);
        }
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        Drawable drawable = this.frontDrawable;
        if (drawable != null) {
            drawable.setColorFilter(colorFilter);
        }
        Drawable drawable2 = this.backDrawable;
        if (drawable2 != null) {
            drawable2.setColorFilter(colorFilter);
        }
    }

    @Override
    public final void setDither(boolean dither) {
        Drawable drawable = this.frontDrawable;
        if (drawable != null) {
            drawable.setDither(dither);
        }
        Drawable drawable2 = this.backDrawable;
        if (drawable2 != null) {
            drawable2.setDither(dither);
        }
    }

    @Override
    public final void setFilterBitmap(boolean filter) {
        Drawable drawable = this.frontDrawable;
        if (drawable != null) {
            drawable.setFilterBitmap(filter);
        }
        Drawable drawable2 = this.backDrawable;
        if (drawable2 != null) {
            drawable2.setFilterBitmap(filter);
        }
    }

    @Override
    public final void setHotspot(float x, float y) {
        Drawable drawable = this.frontDrawable;
        if (drawable != null) {
            drawable.setHotspot(x, y);
        }
        Drawable drawable2 = this.backDrawable;
        if (drawable2 != null) {
            drawable2.setHotspot(x, y);
        }
    }

    @Override
    public final void setHotspotBounds(int left, int top, int right, int bottom) {
        Drawable drawable = this.frontDrawable;
        if (drawable != null) {
            drawable.setHotspotBounds(left, top, right, bottom);
        }
        Drawable drawable2 = this.backDrawable;
        if (drawable2 != null) {
            drawable2.setHotspotBounds(left, top, right, bottom);
        }
    }

    @Override
    public final boolean setState(int[] stateSet) {
        Intrinsics.checkNotNullParameter(stateSet, "stateSet");
        // Only the selected face gets the new state; the other keeps its last state until it is
        // selected and the state is set again.
        Drawable drawable = this.showingFront ? this.frontDrawable : this.backDrawable;
        if (drawable != null) {
            drawable.setState(stateSet);
        }
        // As with level, the wrapped drawable's answer is returned.
        return getDrawable().setState(stateSet);
    }

    @Override
    public final void setTint(int i) {
        Drawable drawable = this.frontDrawable;
        if (drawable != null) {
            drawable.setTint(i);
        }
        Drawable drawable2 = this.backDrawable;
        if (drawable2 != null) {
            drawable2.setTint(i);
        }
    }

    @Override
    public final void setTintList(ColorStateList colorStateList) {
        Drawable drawable = this.frontDrawable;
        if (drawable != null) {
            drawable.setTintList(colorStateList);
        }
        Drawable drawable2 = this.backDrawable;
        if (drawable2 != null) {
            drawable2.setTintList(colorStateList);
        }
    }

    @Override
    public final void setTintMode(PorterDuff.Mode mode) {
        Drawable drawable = this.frontDrawable;
        if (drawable != null) {
            drawable.setTintMode(mode);
        }
        Drawable drawable2 = this.backDrawable;
        if (drawable2 != null) {
            drawable2.setTintMode(mode);
        }
    }

    @Override
    public final boolean setVisible(boolean visible, boolean restart) {
        Drawable drawable = this.showingFront ? this.frontDrawable : this.backDrawable;
        if (drawable != null) {
            drawable.setVisible(visible, restart);
        }
        // The visibility result comes from the wrapper's own setVisible.
        return super.setVisible(visible, restart);
    }
}
