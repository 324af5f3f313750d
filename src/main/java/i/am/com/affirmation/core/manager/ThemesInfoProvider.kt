/*
 * Supplies ThemesUseCase instances, building a new one on each call after touching
 * ComponentProvider.instance.useCases.
 */
package i.am.com.affirmation.core.manager

import i.am.com.affirmation.domain.component.ComponentProvider
import i.am.com.affirmation.domain.data.use_case.impl.ThemesUseCase

internal val themesInfo: () -> ThemesUseCase = {
    ComponentProvider.instance.useCases
    ThemesUseCase(1)
}
