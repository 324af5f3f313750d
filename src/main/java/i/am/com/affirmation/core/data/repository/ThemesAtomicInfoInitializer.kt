/*
 * Supplies a new, empty AtomicReference for themes info on each call.
 */
package i.am.com.affirmation.core.data.repository

import java.util.concurrent.atomic.AtomicReference

internal object ThemesAtomicInfoInitializer : () -> AtomicReference<Any> {

    override fun invoke(): AtomicReference<Any> = AtomicReference()
}
