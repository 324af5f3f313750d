/*
 * Hands out the platform AppWidgetManager for the application context, looking it up again on
 * every call.
 */
package i.am.com.affirmation.core.manager

import android.appwidget.AppWidgetManager
import android.content.Context

import i.am.com.affirmation.core.App

/**
 * Usable as a plain function value; each invoke asks AppWidgetManager.getInstance for the manager
 * bound to the app.
 */
internal class AppWidgetManagerProvider(app: App) : () -> AppWidgetManager {
    private val context: Context = app

    override fun invoke(): AppWidgetManager = AppWidgetManager.getInstance(context)
}
