/*
 * Keeps one Boolean in LiveData: updateResult writes it, and MainActivity observes it through
 * getResult, which is typed read-only so only this class writes.
 */
package i.am.com.affirmation.ui.activity.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the outcome of the notification-permission explainer (PostNotifyActivity) so that it
 * reaches MainActivity's presenter even when the activity was recreated meanwhile.
 */
public final class MainViewModel extends ViewModel {
    private final MutableLiveData<Boolean> result = new MutableLiveData<>();

    public final LiveData<Boolean> getResult() {
        return result;
    }

    public final void updateResult(boolean isGranted) {
        // setValue must run on the main thread; it reaches active observers at once and stays as
        // the value later observers get.
        result.setValue(isGranted);
    }
}
