/*
 * Animator update callback that moves one vertical edge of a view's clip rectangle to the
 * animator's current integer value, revealing or hiding part of the view as the animation runs.
 * kind selects the target: 0 treats target as a plain View, and any other value treats it as a
 * PaywallViewHolder and clips its binding's clippedView.
 */
package intro;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

import i.am.com.affirmation.databinding.ItemIntroPaywallBinding;

import kotlin.jvm.internal.Intrinsics;

import viewholder.BindingViewHolder;

public final class ClipBoundsUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;
    /**
     * True moves the left clip edge; false moves the right one.
     */
    public final boolean isLeft;

    public ClipBoundsUpdateListener(Object target, boolean isLeft, int kind) {
        this.kind = kind;
        this.target = target;
        this.isLeft = isLeft;
    }

    /** Kind 0: the clip of a plain view (an intro page's revealed text). */
    public ClipBoundsUpdateListener(View view, boolean isLeft) {
        this(view, isLeft, 0);
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.kind) {
            case 0:
                View view = (View) this.target;
                Intrinsics.checkNotNullParameter(view, "$this");
                Intrinsics.checkNotNullParameter(animation, "it");
                Object animatedValue = animation.getAnimatedValue();
                Object obj = animatedValue;
                // A value that is not an Integer, including null, leaves the clip untouched.
                if (!(animatedValue instanceof Integer)) {
                    obj = null;
                }
                Integer valueOf = (Integer) obj;
                if (valueOf != null) {
                    int newSize = valueOf;
                    // getClipBounds returns a copy, or null when no clip is set, so the view must
                    // already have a clip and the changed copy must be written back with
                    // setClipBounds. With isLeft false and a value of 120, the right edge becomes
                    // 120 and nothing right of x = 120 is drawn.
                    Rect clipBounds = view.getClipBounds();
                    if (this.isLeft) {
                        clipBounds.left = newSize;
                    } else {
                        clipBounds.right = newSize;
                    }
                    view.setClipBounds(clipBounds);
                    return;
                }
                return;
            default:
                // Same edge update as kind 0, applied to the holder's clippedView.
                BindingViewHolder holder = (PaywallViewHolder) this.target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(animation, "it");
                Object animatedValue2 = animation.getAnimatedValue();
                Object obj2 = animatedValue2;
                if (!(animatedValue2 instanceof Integer)) {
                    obj2 = null;
                }
                Integer valueOf2 = (Integer) obj2;

                if (valueOf2 != null) {
                    int newSize = valueOf2;
                    ItemIntroPaywallBinding binding = (ItemIntroPaywallBinding) holder.binding;
                    Rect rect = binding.clippedView.getClipBounds();
                    if (this.isLeft) {
                        rect.left = newSize;
                    } else {
                        rect.right = newSize;
                    }
                    binding.clippedView.setClipBounds(rect);
                    return;
                }
                return;
        }
    }
}
