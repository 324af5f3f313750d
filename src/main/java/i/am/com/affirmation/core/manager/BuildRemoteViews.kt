/*
 * Turns a rendered widget bitmap into RemoteViews and pushes them to the home-screen widget,
 * shrinking the bitmap step by step until the update goes through.
 */
package i.am.com.affirmation.core.manager

import android.app.PendingIntent
import android.os.Build
import android.view.View
import android.widget.RemoteViews

import i.am.com.affirmation.R
import i.am.com.affirmation.domain.data.entity.widget.AppWidgetModel
import i.am.com.affirmation.ui.activity.main.MainActivity
import i.am.com.affirmation.util.AppUtilKt.createIntent
import app.widget2.WidgetBitmapRenderer

internal class BuildRemoteViews(
    private val manager: WidgetManagerImpl,
    private val model: AppWidgetModel
) : (WidgetBitmapRenderer) -> Unit {

    override fun invoke(r: WidgetBitmapRenderer) {
        val context = manager.context

        // Tries scales 100, 99, … 10 percent; any Throwable while building or sending moves on to
        // the next smaller size, and if all 91 tries fail the widget is left unchanged and nothing
        // is reported.
        for (scale in 100 downTo 10) {
            try {
                val remoteViews = RemoteViews(
                    context.packageName,
                    R.layout.widget_layout_bitmap
                )

                remoteViews.setImageViewBitmap(
                    R.id.widget_image,
                    scaleBitmap(r.bitmap, scale)
                )

                // Hides the progress bar so the loading state ends once the image is set.
                remoteViews.setViewVisibility(R.id.widget_progress_bar, View.GONE)

                val intent = createIntent(context, MainActivity::class)
                    .putExtra("affirmation_was_opened_extra", model.detail.message)

                // The widget id is the PendingIntent request code, so each widget keeps its own
                // intent, and FLAG_UPDATE_CURRENT replaces the extras of an existing one with the
                // current message.
                remoteViews.setOnClickPendingIntent(
                    android.R.id.background,
                    PendingIntent.getActivity(
                        context,
                        model.detail.id,
                        intent,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )

                manager.appWidgetManager.updateAppWidget(model.detail.id, remoteViews)

                // Stops at the first size that updates without throwing.
                break
            } catch (e: Throwable) {
                // Retry with a smaller bitmap
            }
        }
    }

}
