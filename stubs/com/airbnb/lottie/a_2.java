package com.airbnb.lottie;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for LottieDrawable's frame-update state (library-private): r0 = its AsyncUpdates setting,
 * U = the composition layer (r = set progress), G = the animator (a = current progress).
 */
public abstract class a_2 extends Drawable {
    public AsyncUpdates r0;
    public Layer U;
    public Progress G;

    public interface Layer {
        void r(float progress);
    }

    public interface Progress {
        float a();
    }
}
