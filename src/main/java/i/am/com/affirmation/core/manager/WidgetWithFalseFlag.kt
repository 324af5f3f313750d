/*
 * Pairs a widget with false, the isNew flag in the pair UpsertMerge reads.
 */
package i.am.com.affirmation.core.manager

import app.widget.model.AppWidget

internal val widgetWithFalseFlag = { widget: AppWidget ->
    widget to false
}
