package requests;

import androidx.work.OneTimeWorkRequest;

/** Obfuscated alias of {@link OneTimeWorkRequest}. */
public final class SingleWorkRequest {
    /**
     * Holds the request; unlike OneTimeWorkRequest, this class is no WorkRequest itself.
     */
    public final OneTimeWorkRequest request;

    public SingleWorkRequest(OneTimeWorkRequest request) {
        this.request = request;
    }
}
