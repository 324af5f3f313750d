/*
 * Error callback that ignores the Throwable and only dismisses the given ShareDrawViewDialog.
 */
package i.am.com.affirmation.ui.dialog

import kotlin.jvm.internal.Lambda

internal class DismissOnError(
   private val dialog: ShareDrawViewDialog,
) : Lambda<Unit>(1),
   (Throwable) -> Unit {
    override operator fun invoke(p1: Throwable) {
        dialog.dismiss()
    }
}
