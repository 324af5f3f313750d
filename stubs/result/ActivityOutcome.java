package result;

import android.content.Intent;

/** Obfuscated alias of androidx's ActivityResult as its callers read it: the result code and data as fields. */
public final class ActivityOutcome {
    public final int resultCode;
    public final Intent data;

    public ActivityOutcome(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
