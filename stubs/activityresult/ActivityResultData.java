package activityresult;

import android.content.Intent;

/** Stand-in for an activity result as the fragment library hands it on (not served here). */
public final class ActivityResultData {
    public final int resultCode;
    public final Intent data;

    public ActivityResultData(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
