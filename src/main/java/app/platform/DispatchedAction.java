package app.platform;

import app.ui.base.BindingActivity;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import i.am.com.affirmation.ui.activity.permissions_needed.PostNotifyActivity;
import i.am.com.affirmation.ui.activity.subscription.SubscriptionActivity;


/**
 * Back-press callback that dispatches to one of several targets, chosen by {@code kind}.
 */
public final class DispatchedAction extends OnBackPressedCallback {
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
    public final void handleOnBackPressed() {
        Object current = target;
        // kind fixes the target's type: 0 PostNotifyActivity, 1 SubscriptionActivity, 2
        // NavController, anything else FragmentManager. A mismatch throws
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
                ((NavController) current).popBackStack();
                break;
            default:
                FragmentManager fragmentManager = (FragmentManager) current;
                fragmentManager.executePendingTransactions();
                // Checked only after the pending transactions ran, so they count before popping.
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    fragmentManager.popBackStackImmediate();
                }
                break;
        }
    }
}
