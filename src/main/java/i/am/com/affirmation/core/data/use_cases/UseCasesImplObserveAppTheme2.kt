/*
 * Acts as a no-argument factory that builds a new ObserveAppThemeUseCase on every invocation.
 */
package i.am.com.affirmation.core.data.use_cases

import i.am.com.affirmation.domain.data.use_case.impl.ObserveAppThemeUseCase
import kotlin.jvm.internal.Lambda

internal object UseCasesImplObserveAppTheme2 :
    Lambda<ObserveAppThemeUseCase>(0),
    () -> ObserveAppThemeUseCase {

    override fun invoke(): ObserveAppThemeUseCase {
        return ObserveAppThemeUseCase()
    }
}
