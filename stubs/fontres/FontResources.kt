package fontres

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** Hand-on to ResourcesCompat's font loading under the name the feed's adapter uses. */
object FontResources {
    /** The font resource, loaded now; null when it cannot be loaded synchronously. */
    fun getFont(context: Context, fontRes: Int): Typeface? = ResourcesCompat.getFont(context, fontRes)

    /** Loads the font resource and tells the callback on the main thread. */
    fun getFontAsync(context: Context, fontRes: Int, callback: ResourcesCompat.FontCallback) {
        ResourcesCompat.getFont(context, fontRes, callback, null)
    }
}
