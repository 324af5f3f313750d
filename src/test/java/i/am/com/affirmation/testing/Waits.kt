/*
 * Polling helpers for tests: each one drains the main looper from the test thread, checks a
 * condition and sleeps briefly, and fails after 20 s of wall time. await builds on waitUntil to
 * turn a Single into its value.
 */
package i.am.com.affirmation.testing

import android.os.Looper
import io.reactivex.Single
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The app's chains hop between io threads and the main looper, which the test thread runs. */
fun waitUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(10)
    }
    fail("timed out")
}

/** As [waitUntil], with the main looper's clock moving on, so that animations run. */
fun runUntil(condition: () -> Boolean) = waitUntil { shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS); condition() }

/** Subscribes [single] and waits for its value; an error is thrown on. */
fun <T : Any> await(single: Single<T>): T {
    var result: T? = null
    // T is non-null because null here means that no value has arrived yet.
    single.subscribe({ result = it }, { throw it })
    waitUntil { result != null }
    return result!!
}
