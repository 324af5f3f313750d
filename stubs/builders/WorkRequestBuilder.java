package builders;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

import requests.SingleWorkRequest;
import spec.WorkDefinition;

/** Obfuscated alias of {@link OneTimeWorkRequest.Builder}: spec holds what the caller sets, build makes the request. */
public final class WorkRequestBuilder {
    public final Object spec = new WorkDefinition();
    private final Class<? extends ListenableWorker> workerClass;

    public WorkRequestBuilder(Class<? extends ListenableWorker> workerClass) {
        this.workerClass = workerClass;
    }

    public SingleWorkRequest build() {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(workerClass);
        WorkDefinition definition = (WorkDefinition) spec;
        // Only the input data carries over, unlike WorkManager's builder, which keeps every field
        // set on its spec.
        if (definition.input != null) {
            builder.setInputData(definition.input.data);
        }
        return new SingleWorkRequest(builder.build());
    }
}
