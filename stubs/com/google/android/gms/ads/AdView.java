package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the mobile ads SDK's banner view (not served here): a load shows a plain banner
 * with the word "Ad" and tells the listener, after the current frame, that it was loaded.
 */
public final class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    /**
     * Never fails and needs no ad size or ad unit id, unlike the ads SDK's AdView, which throws
     * IllegalStateException when either is unset.
     */
    public void loadAd(AdRequest request) {
        removeAllViews();
        TextView banner = new TextView(getContext());
        banner.setText("Ad");
        banner.setTextColor(Color.BLACK);
        banner.setBackgroundColor(Color.LTGRAY);
        banner.setGravity(Gravity.CENTER);
        banner.setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
        banner.setMinWidth((int) (320 * getResources().getDisplayMetrics().density));
        addView(banner);
        post(() -> {
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    /** The stand-in's banner has no timers to restart. */
    public void resume() {
    }

    /** The stand-in's banner has no timers to stop. */
    public void pause() {
    }
}
