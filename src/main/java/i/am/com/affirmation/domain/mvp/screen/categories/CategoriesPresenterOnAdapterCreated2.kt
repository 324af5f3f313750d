/*
 * Error handler for category loading that does nothing with the Throwable it receives.
 */
package i.am.com.affirmation.domain.mvp.screen.categories

import kotlin.jvm.internal.Lambda

internal class CategoriesPresenterOnAdapterCreated2(arity: Int) : Lambda<Unit>(arity), Function1<Throwable, Unit> {

    override fun invoke(th: Throwable) {
        // errors while loading categories are ignored
    }

    companion object {
        /**
         * One shared instance serves every caller because the handler holds no state.
         */
        @JvmField
        val INSTANCE = CategoriesPresenterOnAdapterCreated2(1)
    }
}
