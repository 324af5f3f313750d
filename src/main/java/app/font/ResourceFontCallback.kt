/*
 * Adapts ResourcesCompat's font callback to two functions. Success passes the typeface on; failure
 * drops the reason code and passes null, so both paths give callers a nullable typeface.
 */
package app.font

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/**
 * Hands a font resource load on: the loaded typeface to [onLoaded], or null to [onFailed] when the
 * font cannot be loaded, so the text keeps its default typeface.
 */
class ResourceFontCallback(
    private val onLoaded: (Typeface?) -> Unit,
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val onFailed: (Typeface?) -> Unit,
) : ResourcesCompat.FontCallback() {
    override fun onFontRetrieved(typeface: Typeface) {
        onLoaded(typeface)
    }

    override fun onFontRetrievalFailed(reason: Int) {
        onFailed(null)
    }
}
