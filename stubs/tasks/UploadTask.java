package tasks;

import app.scheduling.Scheduler;

import transport.EventBatch;
import transport.Transport;

import transportapi.PayloadCallback;

/**
 * Stand-in for the event transport runtime's upload step (not served here): there is no backend
 * to send to, so the event is dropped and the callback hears that it was scheduled.
 */
public final class UploadTask implements Runnable {
    private final PayloadCallback callback;

    public UploadTask(Scheduler scheduler, Transport transport, PayloadCallback callback, EventBatch batch, int kind) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onSchedule(null);
    }
}
