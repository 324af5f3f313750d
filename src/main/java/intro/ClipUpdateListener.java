/*
 * Moves one edge of a RecyclerView's clip rectangle to the animator's current integer value on
 * each frame. It sets the view's alpha from the same value, so the reveal and a fade-in advance
 * together.
 */
package intro;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.ranges.RangesKt;

public final class ClipUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * True moves the clip's left edge, which is the RTL case passed in by ClipAnimatorListener;
     * false moves the right edge.
     */
    public final boolean fromStart;
    public final RecyclerView recyclerView;
    public final int totalWidth;

    public ClipUpdateListener(RecyclerView recyclerView, boolean fromStart, int totalWidth) {
        this.recyclerView = recyclerView;
        this.fromStart = fromStart;
        this.totalWidth = totalWidth;
    }

    // Moves the clip edge with the animated value and fades the view in step with it.
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        Object animatedValue = animation.getAnimatedValue();
        // A value that is not an Integer leaves the frame unchanged.
        Integer intValue = animatedValue instanceof Integer ? (Integer) animatedValue : null;
        if (intValue != null) {
            int value = intValue.intValue();
            View view = this.recyclerView;
            Rect rect = view.getClipBounds();
            if (this.fromStart) {
                rect.left = value;
            } else {
                rect.right = value;
            }
            view.setClipBounds(rect);
            // With totalWidth 400 in LTR, value 100 gives progress 0.25 and alpha 0.25. In the
            // fromStart case, value 300 gives alpha 1 - 0.75 = 0.25, so both directions fade in as
            // the clip widens.
            float progress = RangesKt.coerceAtMost(((float) value) / this.totalWidth, 1.0f);
            view.setAlpha(this.fromStart ? 1.0f - progress : progress);
        }
    }
}
