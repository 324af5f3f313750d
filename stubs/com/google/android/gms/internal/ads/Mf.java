package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;

/**
 * Stand-in for an internal type of the mobile ads SDK (not served here), with only the members
 * the app's merged classes name.
 */
public class Mf {
    public Mf(Object text, Object alignment, Object multiRowAlignment, Bitmap bitmap, float line, int lineType, int lineAnchor,
            float position, int positionAnchor, int textSizeType, float textSize, float size, float bitmapHeight,
            int windowColor, float shearDegrees) {
    }
}
