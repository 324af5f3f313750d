/*
 * A home-screen widget provider that forwards widget lifecycle events to a core widget manager and
 * records whether any widget is placed. Size changes and update broadcasts become manager update
 * calls, and deletions become delete calls. Each returned completable is handed to observe. Enable
 * and disable set the "is_widget_enable" preference.
 */
package i.am.com.affirmation.broadcast_receiver

import C9.d_2
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import app.widget2.ManagerFactory
import i.am.com.affirmation.core.manager.WidgetManagerImpl
import i.am.com.affirmation.domain.component.ComponentProvider
import w9.a_2
import app.widget.model.WidgetParams

class AffirmationWidget : AppWidgetProvider() {

    companion object {
        /**
         * Resolves the manager through ComponentProvider on every call, casting manager.value to
         * ManagerFactory; any other type throws ClassCastException.
         */
        fun getManager(): WidgetManagerImpl =
            ComponentProvider.instance
                .run { (manager.value as ManagerFactory).createCoreManager() }

        // Moves the work onto the component's scheduler and logs any failure.
        fun observe(completable: a_2) {
            val scheduler = ComponentProvider.instance.schedulers.io
            d_2.a(scheduler, "scheduler is null")
            io.reactivex.rxkotlin.a_2.f(
                io.reactivex.internal.operators.completable.a_2(completable, scheduler, 1),
                {
                    ComponentProvider.instance.crashlytics
                        .logError("AffirmationWidget.observe", it)
                },
                {},
            )
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        // Android reports portrait size as min width by max height and landscape size as max width
        // by min height, so the keys swap with orientation.
        val isLandscape = context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        // Negative values become null, while a missing key reads as 0 from Bundle.getInt and
        // passes through unchanged.
        val minWidth = newOptions.getInt(
            if (isLandscape) AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH
            else AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH
        ).takeUnless { it < 0 }

        val maxHeight = newOptions.getInt(
            if (isLandscape) AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT
            else AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT
        ).takeUnless { it < 0 }

        // Only the resized widget is updated, using the size just read.
        observe(
            getManager().update(
                WidgetParams(
                    width = minWidth,
                    height = maxHeight,
                ),
                appWidgetId,
            )
        )
    }

    override fun onDeleted(context: Context, ids: IntArray) {
        observe(getManager().delete(ids))
    }

    override fun onDisabled(context: Context) {
        // Android calls this when the last widget instance is removed, and onEnabled when the
        // first is added.
        ComponentProvider.instance.getDataRepository().getLocal().getPreferences()
            .putBoolean("is_widget_enable", false)
    }

    override fun onEnabled(context: Context) {
        ComponentProvider.instance.getDataRepository().getLocal().getPreferences()
            .putBoolean("is_widget_enable", true)
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        ids: IntArray
    ) {
        // Default WidgetParams carry no size, and every id in the broadcast is updated.
        observe(getManager().update(WidgetParams(), *ids))
    }
}
