/*
 * A Kotlin extension that passes this view, the model and the callback unchanged to
 * GlideLoader.loadWithCallback.
 */
package i.am.com.affirmation.util.glide

import android.widget.ImageView

/**
 * Loads [model] into this view with the app's placeholder; [onLoaded] hears whether it loaded.
 */
fun ImageView.load(model: Any?, onLoaded: (Boolean) -> Unit) {
    GlideLoader.loadWithCallback(this, model, onLoaded)
}
