/*
 * Supplies AppWidgetModelUseCase instances, building a new one on each call after touching
 * ComponentProvider.instance.useCases.
 */
package i.am.com.affirmation.core.manager

import i.am.com.affirmation.domain.component.ComponentProvider
import i.am.com.affirmation.domain.data.use_case.impl.AppWidgetModelUseCase

internal val appWidgetModel: () -> AppWidgetModelUseCase = {
    ComponentProvider.instance.useCases
    AppWidgetModelUseCase(0)
}
