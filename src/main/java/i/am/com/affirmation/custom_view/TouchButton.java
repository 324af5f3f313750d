package i.am.com.affirmation.custom_view;

import kotlin.collections.ArraysKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.material.button.MaterialButton;

/**
 * Records the latest touch point in window coordinates, and the getters expose it.
 */
public final class TouchButton extends MaterialButton {
    public static final int $stable = 0;
    public Function2<? super Float, ? super Float, Unit> onTouchClick;
    public float clickX;
    public float clickY;

    public TouchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The click hands the last touch point to onTouchClick, as
        // app.animation.ClickHandler's kind 9 does; that file's other kinds are the material
        // library's package-private pickers and text-field icons, so it does not compile here.
        this.setOnClickListener(view -> {
            if (this.onTouchClick != null) {
                this.onTouchClick.invoke(this.clickX, this.clickY);
            }
        });
    }

    public final float getClickX() {
        return this.clickX;
    }

    public final float getClickY() {
        return this.clickY;
    }

    // Stores the touch point in window coordinates, falling back to the button's centre.
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int[] location = new int[2];
        this.getLocationInWindow(location);
        float windowX = android.support.v4.media.session.b_2.j(ArraysKt.getOrNull(location, 0));
        // A null event falls back to the centre. For example, a button at window x 100 touched at
        // 30 records 130; with a null event and width 80 it records 140.
        this.clickX = android.support.v4.media.session.b_2.o(event != null ? Float.valueOf(event.getX()) : null,
                this.getWidth() / 2.0f) + windowX;
        float windowY = android.support.v4.media.session.b_2.j(ArraysKt.getOrNull(location, 1));
        this.clickY = android.support.v4.media.session.b_2.o(event != null ? Float.valueOf(event.getY()) : null,
                this.getHeight() / 2.0f) + windowY;
        // The coordinates are stored before the base handling, which is where any click from this
        // gesture starts.
        return super.onTouchEvent(event);
    }
}
