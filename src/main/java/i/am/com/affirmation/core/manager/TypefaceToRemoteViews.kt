package i.am.com.affirmation.core.manager

import android.graphics.Typeface
import i.am.com.affirmation.domain.data.entity.widget.AppWidgetModel
import app.widget2.WidgetBitmapRenderer

/**
 * Pairs a loaded typeface with the manager and widget model in a WidgetBitmapRenderer, the input
 * type BuildRemoteViews takes.
 */
internal class TypefaceToRemoteViews(
    private val manager: WidgetManagerImpl,
    private val model: AppWidgetModel
) : (Typeface) -> WidgetBitmapRenderer {
    override fun invoke(typeface: Typeface): WidgetBitmapRenderer {
        return WidgetBitmapRenderer(
            manager,
            model,
            typeface
        )
    }
}
