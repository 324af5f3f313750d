/*
 * Result callback that ignores its Unit value and dismisses the given ShareDrawViewDialog.
 */
package i.am.com.affirmation.ui.dialog

import kotlin.jvm.internal.Lambda

internal class DismissOnResult(
   private val dialog: ShareDrawViewDialog,
) : Lambda<Unit>(1),
   (Unit) -> Unit {
    override operator fun invoke(p1: Unit) {
        dialog.dismiss()
    }
}
