/*
 * TextView and Category helpers: font tries two font resources in turn and keeps the current
 * typeface when neither loads. selectedCategories joins names with a comma and a space, so an
 * empty set gives an empty string and two categories A and B give "A, B".
 */
package i.am.com.affirmation.util.app

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import i.am.com.affirmation.domain.data.entity.category.Category
import v7.FontSpec

/**
 * Sets the theme's font: its own font resource, else its fallback, in italic when the spec says so.
 * A font that cannot be loaded leaves the current typeface.
 */
fun TextView.font(spec: FontSpec) {
    // runCatching turns a missing or unloadable resource into null, as it does a null from
    // getFont, so the fallback is tried next.
    val typeface = runCatching { ResourcesCompat.getFont(context, spec.fontResId) }.getOrNull()
        ?: runCatching { ResourcesCompat.getFont(context, spec.fallbackFont) }.getOrNull()
        ?: return
    // With a style argument, Android synthesises italic when the font has no italic face.
    setTypeface(typeface, if (spec.italic) Typeface.ITALIC else Typeface.NORMAL)
}

/**
 * The categories' names as one line, in the set's order.
 */
fun Set<Category>.selectedCategories(context: Context): String = joinToString(", ") { it.name }
