/*
 * Deferred action on a gender intro holder: mode 0 starts the next button pulsing, and any other
 * mode calls onDetach on the holder.
 */
package intro;

import i.am.com.affirmation.databinding.GenderIntroBinding;

import kotlin.jvm.internal.Intrinsics;

import i.am.com.affirmation.ui.activity.intro.adapter.intro.holder.GenderIntroViewHolder;

public final class HolderRunnable implements Runnable {

    public final int mode;
    public final GenderIntroViewHolder holder;

    public HolderRunnable(GenderIntroViewHolder holder, int i) {
        this.mode = i;
        this.holder = holder;
    }

    @Override
    public final void run() {
        GenderIntroViewHolder holder = this.holder;
        switch (this.mode) {
            case 0:
                // checkNotNullParameter throws if the holder is null, so that failure happens when
                // the runnable runs, not when it is built.
                Intrinsics.checkNotNullParameter(holder, "this$0");
                ((GenderIntroBinding) holder.binding).nextButton.startPulsing();
                return;
            default:
                int i = GenderIntroViewHolder.DEFAULT_TYPE;
                holder.onDetach();
                return;
        }
    }
}
