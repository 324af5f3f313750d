/*
 * Gives Kotlin callers default arguments for the Java widget models' positional constructors. New
 * params always pass false for isNeedUpdate, so a fresh params object never starts flagged for an
 * update. The params copy replaces only categories and carries that flag over, and the widget copy
 * always keeps the id.
 */
package app.widget.model

import i.am.com.affirmation.domain.data.entity.enums.TextSize
import i.am.com.affirmation.domain.data.entity.enums.UpdateInterval

/** The named-argument forms the Kotlin callers use for the Java widget models: every omitted value stays unset (params) or as it was (copy). */
fun WidgetParams(
    width: Int? = null, height: Int? = null, interval: UpdateInterval? = null, textSize: TextSize? = null,
    themeId: Int? = null, name: String? = null, categories: Set<*>? = null,
    isUpdateAffirmation: Boolean = false,
) = WidgetParams(width, height, interval, textSize, themeId, name, categories, isUpdateAffirmation, false)

fun WidgetParams.copy(categories: Set<*>? = this.categories) =
    WidgetParams(width, height, interval, textSize, themeId, name, categories, isUpdateAffirmation, isNeedUpdate)

fun AppWidget.copy(
    width: Int = this.width, height: Int = this.height, interval: UpdateInterval = this.interval,
    textSize: TextSize = this.textSize, themeId: Int = this.themeId, name: String = this.name,
    categories: Set<*> = this.categories, messageIndex: Int = this.messageIndex,
) = AppWidget(id, width, height, interval, textSize, themeId, name, categories, messageIndex)
