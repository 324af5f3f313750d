package continuation;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.b_2;

import java.util.ArrayList;
import java.util.List;

import requests.SingleWorkRequest;

/** Obfuscated alias of WorkManager's unique WorkContinuation: enqueue begins the unique work and enqueues it. */
public final class WorkChain {
    private final b_2 workManager;
    private final String name;
    private final ExistingWorkPolicy policy;
    private final List<SingleWorkRequest> work;

    public WorkChain(b_2 workManager, String name, ExistingWorkPolicy policy, List<SingleWorkRequest> work) {
        this.workManager = workManager;
        this.name = name;
        this.policy = policy;
        this.work = work;
    }

    public void enqueue() {
        List<OneTimeWorkRequest> requests = new ArrayList<>();
        for (SingleWorkRequest request : work) {
            requests.add(request.request);
        }
        workManager.manager.beginUniqueWork(name, policy, requests).enqueue();
    }
}
