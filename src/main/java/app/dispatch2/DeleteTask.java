/*
 * Joins the queue into one string under the queue's lock, then saves it under the store's key
 * outside the lock through apply.
 */
package app.dispatch2;

import android.content.SharedPreferences;
import android.text.TextUtils;

import affirmation.store.WidgetDao;

import java.util.ArrayDeque;

/**
 * Stand-in for the push-messaging library's topic-queue save step (not served here): writes the
 * queue of a WidgetDao topics store to its preferences, items joined by its separator.
 */
public final class DeleteTask implements Runnable {
    private final WidgetDao store;

    public DeleteTask(int kind, WidgetDao store) {
        this.store = store;
    }

    @Override
    public void run() {
        String value;
        // Other code changing the deque under this lock cannot run mid-join.
        synchronized (store.queue) {
            value = TextUtils.join((String) store.separator, (ArrayDeque) store.queue);
        }
        ((SharedPreferences) store.source).edit().putString((String) store.key, value).apply();
    }
}
