/*
 * Error callback that ignores every Throwable it gets; INSTANCE is one shared arity-one handler.
 */
package i.am.com.affirmation.domain.mvp.screen.select_theme

import kotlin.jvm.internal.Lambda

class SelectThemePresenterOnCreate4(arity: Int) : Lambda<Unit>(arity), (Throwable) -> Unit {
    override fun invoke(error: Throwable) {}

    companion object {
        @JvmField
        val INSTANCE = SelectThemePresenterOnCreate4(1)
    }
}
