package app.platform;

import app.ui.base.BindingActivity;

import e.s_2;

import i.am.com.affirmation.ui.activity.permissions_needed.PostNotifyActivity;
import i.am.com.affirmation.ui.activity.subscription.SubscriptionActivity;

import playback.PlaybackUpdate;

/**
 * Back-press callback that dispatches to one of several targets, chosen by {@code kind}.
 */
public final class DispatchedAction extends s_2 {
    public final int kind;
    public final Object target;

    public DispatchedAction(int kind, Object target) {
        // Passes false to the superclass, while the BindingActivity constructor passes true.
        super(false);
        this.kind = kind;
        this.target = target;
    }

    public DispatchedAction(BindingActivity activity, int n) {
        super(true);
        this.kind = n;
        this.target = activity;
    }

    @Override
    public final void a() {
        Object current = target;
        // kind fixes the target's type: 0 PostNotifyActivity, 1 SubscriptionActivity, 2
        // androidx.navigation.d_2, anything else PlaybackUpdate. A mismatch throws
        // ClassCastException.
        switch (kind) {
            case 0: {
                PostNotifyActivity activity = (PostNotifyActivity) current;
                int resultCanceled = PostNotifyActivity.resultCanceled;
                activity.finishWithResult(false);
                break;
            }
            case 1:
                ((SubscriptionActivity) current).setResultCanceled();
                break;
            case 2:
                ((androidx.navigation.d_2) current).p();
                break;
            default:
                PlaybackUpdate playbackUpdate = ((PlaybackUpdate) current);
                playbackUpdate.executePending(true);
                // Checked only after executePending, so pending updates run before popping or
                // dispatching further.
                if (playbackUpdate.backCallback.enabled) {
                    playbackUpdate.popImmediate();
                } else {
                    playbackUpdate.backDispatcher.dispatch();
                }
                break;
        }
    }
}
