@file:JvmName("ToolbarInternals")

package p

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuHostHelper

/** Obfuscated alias of appcompat's MenuBuilder. */
typealias l_2 = MenuBuilder

/**
 * Obfuscated aliases of appcompat's Toolbar internals that a toolbar menu callback reads: e = the
 * toolbar's ActionMenuView, b0 = its presenter (reached through the menu view, whose
 * isOverflowMenuShowing is false without one), f() = whether the overflow menu shows, o0 = the
 * toolbar's MenuHostHelper, H = that helper's menu providers. appcompat keeps the fields private, so
 * they are read by their names.
 */
val Toolbar.e: ActionMenuView
    get() = privateField(Toolbar::class.java, this, "mMenuView")

val ActionMenuView.b0: ActionMenuView?
    get() = this

fun ActionMenuView.f(): Boolean = isOverflowMenuShowing

val Toolbar.o0: MenuHostHelper
    get() = privateField(Toolbar::class.java, this, "mMenuHostHelper")

val MenuHostHelper.H: Any
    get() = privateField(MenuHostHelper::class.java, this, "mMenuProviders")

@Suppress("UNCHECKED_CAST")
private fun <T> privateField(owner: Class<*>, target: Any, name: String): T {
    val field = owner.getDeclaredField(name)
    field.isAccessible = true
    return field.get(target) as T
}
