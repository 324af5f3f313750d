/*
 * A Runnable carrying its holder and flags as public fields; run moves the paywall binding's
 * guideline.
 */
package runnables;

import i.am.com.affirmation.databinding.ItemIntroPaywallBinding;

import intro.PaywallViewHolder;

/**
 * Posted by the paywall page when its height is known (mode 1): on short screens (light layout)
 * the content starts higher, so the price and buttons stay on screen.
 */
public final class HolderRunnable implements Runnable {
    public final PaywallViewHolder holder;
    public final boolean lightLayout;
    public final int mode;

    public HolderRunnable(PaywallViewHolder holder, boolean lightLayout, int mode) {
        this.holder = holder;
        this.lightLayout = lightLayout;
        this.mode = mode;
    }

    /**
     * The guideline is set at 5% of the parent's height in the light layout and at 12% otherwise:
     * on a 1600 px page that is 80 px versus 192 px.
     */
    @Override
    public void run() {
        ((ItemIntroPaywallBinding) holder.binding).guideline.setGuidelinePercent(lightLayout ? 0.05f : 0.12f);
    }
}
