/*
 * Each observation hooks an OnDrawListener on the image's view tree. A qualifying draw posts a
 * sampling step that renders a small thumbnail, averages luminance over a region chosen by
 * observeArea or observeView, and calls back only when the light or dark answer flips. Each
 * returns a Disposable that removes its listener, also disposed on destroy when an owner is given.
 */
package luminance

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import area.SampleArea
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

/**
 * Tells whether the background image is light behind a band of the screen or behind a view, so
 * the bars and buttons in front of it can pick a readable look. It samples the drawn image after
 * each draw and reports only changes; observers end with the given lifecycle.
 */
class BackgroundLuminance private constructor(private val image: ImageView) {

    /** Reports whether the band [area] of the image is light. */
    fun observeArea(owner: LifecycleOwner, area: SampleArea, onChange: (Boolean) -> Unit): Disposable =
        observe(owner, onChange) { bitmap, scale ->
            val rows = (area.height * scale).toInt().coerceIn(1, bitmap.height)
            // Bottom gravity takes the last rows of the thumbnail; any other gravity takes the
            // first.
            val top = if (area.gravity.isBottom) bitmap.height - rows else 0
            // The band runs from the clamped left edge to full width: area.height 96 at scale
            // 64/1080 gives 5 rows.
            isLight(bitmap, (area.left * scale).toInt().coerceIn(0, bitmap.width - 1), top, bitmap.width, top + rows)
        }

    /** Reports whether the image is light behind [view]. */
    fun observeView(view: View, onChange: (Boolean) -> Unit): Disposable =
        observe(null, onChange) { bitmap, scale ->
            val imageAt = IntArray(2).also { image.getLocationInWindow(it) }
            val viewAt = IntArray(2).also { view.getLocationInWindow(it) }
            val left = ((viewAt[0] - imageAt[0]) * scale).toInt().coerceIn(0, bitmap.width - 1)
            val top = ((viewAt[1] - imageAt[1]) * scale).toInt().coerceIn(0, bitmap.height - 1)
            // Right and bottom stay at least one pixel past left and top, so even a zero-sized
            // view samples one pixel.
            isLight(bitmap, left, top, (left + (view.width * scale).toInt()).coerceIn(left + 1, bitmap.width),
                (top + (view.height * scale).toInt()).coerceIn(top + 1, bitmap.height))
        }

    /**
     * With no owner there is no automatic disposal; the caller must dispose.
     */
    private fun observe(owner: LifecycleOwner?, onChange: (Boolean) -> Unit, sample: (Bitmap, Float) -> Boolean): Disposable {
        // Each observation has its own last, which starts null, so its first sample is always
        // reported.
        var last: Boolean? = null
        val listener = ViewTreeObserver.OnDrawListener {
            // Only a redraw of the image itself can change its brightness.
            if (!image.isDirty && last != null) return@OnDrawListener
            // Posted so the snapshot and the callback run after the current draw pass rather than
            // inside it.
            image.post {
                // A 1080 px wide image gives 64/1080 ≈ 0.059; images 64 px wide or narrower keep
                // scale 1. A width of 0 is clamped to 1 to avoid dividing by zero.
                val scale = minOf(1f, SAMPLE_WIDTH / image.width.coerceAtLeast(1))
                // Null while the image is not laid out or is empty; that draw is skipped and last
                // keeps its value.
                val bitmap = snapshot(scale) ?: return@post
                val light = sample(bitmap, scale)
                if (light != last) {
                    last = light
                    onChange(light)
                }
            }
        }
        // A dead ViewTreeObserver throws on use, so disposal falls back to the view's current one.
        val observer = image.viewTreeObserver
        observer.addOnDrawListener(listener)
        val disposable = Disposables.fromAction {
            if (observer.isAlive) observer.removeOnDrawListener(listener)
            else image.viewTreeObserver.removeOnDrawListener(listener)
        }
        // An owner that is already destroyed disposes at once, undoing the listener just added.
        owner?.lifecycle?.let { lifecycle ->
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) disposable.dispose()
            else lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) = disposable.dispose()
            })
        }
        return disposable
    }

    /** The image as drawn, scaled down by [scale] (sampling needs no more than a thumbnail). */
    private fun snapshot(scale: Float): Bitmap? {
        if (image.width <= 0 || image.height <= 0 || image.drawable == null) return null
        val bitmap = Bitmap.createBitmap(
            (image.width * scale).toInt().coerceAtLeast(1), (image.height * scale).toInt().coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Scaling the canvas lets the view draw itself at full size into the small bitmap.
        canvas.scale(scale, scale)
        image.draw(canvas)
        return bitmap
    }

    companion object {
        /** Light means an average luminance above one half. */
        private const val THRESHOLD = 0.5f

        /** Width of the thumbnail the brightness is read from. */
        private const val SAMPLE_WIDTH = 64f

        fun of(image: ImageView, @Suppress("UNUSED_PARAMETER") owner: LifecycleOwner) = BackgroundLuminance(image)

        /**
         * Samples a grid of about 16 by 16 points: a region 64 wide steps by 4, giving 16 columns;
         * one 10 wide steps by 1.
         */
        fun isLight(bitmap: Bitmap, left: Int, top: Int, right: Int, bottom: Int): Boolean {
            var sum = 0f
            var count = 0
            val stepX = maxOf(1, (right - left) / 16)
            val stepY = maxOf(1, (bottom - top) / 16)
            for (y in top until bottom step stepY) for (x in left until right step stepX) {
                val c = bitmap.getPixel(x, y)
                // Rec. 709 luminance weights on the 0–255 channels, scaled to 0..1; alpha is
                // ignored.
                sum += (0.2126f * Color.red(c) + 0.7152f * Color.green(c) + 0.0722f * Color.blue(c)) / 255f
                count++
            }
            // An empty region counts as dark, and exactly 0.5 is not light.
            return count > 0 && sum / count > THRESHOLD
        }
    }
}
