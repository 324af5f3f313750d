/*
 * One class implements several callback interfaces, and each callback casts instance to the type
 * it needs. The caller must therefore pair instance with the callback that will actually fire, or
 * the cast throws. The insets callback also branches on kind: 4 expects a Button and any other
 * value a ConstraintLayout. Both branches hand the insets back as received.
 */
package app.main

import android.app.Application
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.auth.Z_2
import m0.C_2
import V.h0_2
import V.n_2
import w4.z_2
import p.H
import p.b0
import p.e
import p.f
import p.o0
import i.am.com.affirmation.ui.activity.main.MainActivity
import java.io.IOException
import java.io.StringWriter
import java.util.concurrent.CopyOnWriteArrayList

class CallbackAdapter(val kind: Int, val instance: Any) : androidx.appcompat.view.menu.MenuBuilder.Callback,
    n_2, z_2, androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {

    override fun a(): Any {
        return consent.ConsentModule.of((instance as G0.a_2).e as Application)
    }

    /**
     * Writes parameterValue into a StringWriter through a writer built from four values taken off
     * instance. An IOException is swallowed, and whatever text was written before it is returned.
     */
    fun b(parameterValue: Any?): String {
        val stringWriter = StringWriter()
        try {
            val jsonWriter = p6.e_2(
                stringWriter, (instance as p6.d_2).a, instance.b, instance.c,
                instance.d
            )
            jsonWriter.h(parameterValue)
            jsonWriter.j()
            // Flushing pushes any output still held by the writer into stringWriter before it is
            // read.
            jsonWriter.b.flush()
        } catch (e: IOException) {}
        return stringWriter.toString()
    }

    override fun j(view: View, windowInsetsCompat: h0_2): h0_2 {
        when (kind) {
            4 -> {
                val button = instance as Button
                // system bars and display cutout
                val systemBarsInset = windowInsetsCompat.a.f(135)
                // The top margin is Z_2.b(1, 16) plus the top system inset; if the call gives 42
                // and the inset is 63, the margin is 105. The start margin equals the left inset.
                val top = Z_2.b(1, 16) + systemBarsInset.b
                val systemWindowInsetLeft = systemBarsInset.a
                val marginLayoutParams = button.getLayoutParams() as ViewGroup.MarginLayoutParams
                marginLayoutParams.setMarginStart(systemWindowInsetLeft)
                marginLayoutParams.topMargin = top
                // Setting the params again makes the button lay out with the new margins.
                button.setLayoutParams(marginLayoutParams)
                return windowInsetsCompat
            }
            else -> {
                // system bars and display cutout
                val systemBarsInset = windowInsetsCompat.a.f(135)
                // The bottom offset is Z_2.b(1, 8) plus the bottom system inset.
                val bottom = Z_2.b(1, 8) + systemBarsInset.d
                // Id 2131362362, side 4 and the offset go to an E.p_2 that is filled from
                // instance, with b cleared first, and then applied back to instance through a.
                E.p_2().apply {
                    b = false
                    c((instance as ConstraintLayout))
                    k(2131362362, 4, bottom)
                    a((instance))
                }
                return windowInsetsCompat
            }
        }
    }


    override fun onActivityResult(result: androidx.activity.result.ActivityResult) {
        // updateResult gets true only when e equals -1, the value of Activity.RESULT_OK, and false
        // for every other code.
        val activityResult = g.a_2(result)
        (instance as MainActivity).viewModel.updateResult(activityResult.e == -1)
    }

    override fun onMenuModeChange(menu: p.l_2) {
        (instance as Toolbar).let {
            val menuHostHelper = it.e
            val presenter = menuHostHelper.b0
            // When there is no presenter or f() returns false, each provider in the list gets s().
            // Iterating a CopyOnWriteArrayList works on a snapshot, so changes made during the
            // loop do not break it.
            if (presenter == null || !presenter.f()) {
                for (provider in it.o0.H as CopyOnWriteArrayList<C_2>) {
                    provider.a.s()
                }
            }
        }
    }

    override fun onMenuItemSelected(menu: p.l_2, item: MenuItem): Boolean {
        // The cast throws if instance is not a Toolbar, and the item is never handled, so the
        // result is always false.
        instance as Toolbar
        return false
    }
}
