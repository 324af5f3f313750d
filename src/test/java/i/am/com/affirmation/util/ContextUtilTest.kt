/*
 * Checks that share() builds a function which, given a content Uri, starts a chooser wrapping an
 * ACTION_SEND intent whose stream extra is that Uri.
 */
package i.am.com.affirmation.util

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContextUtilTest {
    @Test
    fun shareStartsChooserWithTheStream() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val uri = Uri.parse("content://i.am.com.affirmation.provider/share/card.png")
        // share() returns a function; only invoking it with the Uri starts the chooser.
        activity.share()(uri)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // getParcelableExtra(String) is deprecated from API 33 on; the suppressions silence that
        // warning for both reads.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION")
        assertEquals(uri, send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }
}
