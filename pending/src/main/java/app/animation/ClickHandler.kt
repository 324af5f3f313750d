/*
 * Turns a click into one of eleven branches picked by the kind fixed at construction, casting
 * target to the type that branch expects, so a kind paired with the wrong target throws
 * ClassCastException on click. Kinds 1 and 3 follow one pattern: only when the fragment's O0 is
 * non-null and its o(29) returns true, a builder made from the current S() result is adjusted,
 * wrapped by O0.j_2 and handed to e0, and then P is dismissed. Kind 9 and the fallback branch pass
 * the touch point stored on a custom view to that view's optional callback.
 */
package app.animation

import B4.v0_2

import C1.i_2
import C1.o_2
import C1.u_2
import C1.z_2

import android.text.method.PasswordTransformationMethod
import android.view.View

import i.am.com.affirmation.R
import i.am.com.affirmation.custom_view.TouchButton
import i.am.com.affirmation.custom_view.TouchMaterialCardView

/**
 * Any kind outside 0 through 9 falls to the TouchMaterialCardView branch.
 */
class ClickHandler(private val kind: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                target as u_2
                // Passes the inverse of the current P0 to k.
                target.k(!target.P0)
            }

            1 -> {
                target as i_2
                target.g.let { frag ->
                    if (frag.O0 != null && (frag.O0 as v0_2).o(29)) {
                        // Only a(1) and f(1) are applied to the builder before it is wrapped and
                        // handed back through e0.
                        val settingsBuilder = O0.i_2((frag.O0 as B0.G_2).S())
                        settingsBuilder.a(1)
                        settingsBuilder.f(1)
                        (frag.O0 as B0.G_2).e0(O0.j_2(settingsBuilder))
                        // Slot 1 of K.e receives the max string resource; kind 3 leaves K.e
                        // untouched.
                        frag.K.e[1] = frag.getResources().getString(R.string.max)
                        frag.P.dismiss()
                    }
                }
            }

            2 -> {
                target as o_2
                // A result of 0 or 1 calls x.d with L_3 or N, in each case together with h0; any
                // other result only dismisses x.P.
                when (target.b()) {
                    0 -> target.x.run {
                        d(L_3, h0)
                    }

                    1 -> target.x.run {
                        d(N, h0)
                    }

                    else -> {
                        target.x.P.dismiss()
                    }
                }
            }

            3 -> {
                target as i_2
                target.g.let { frag ->
                    if (frag.O0 != null && (frag.O0 as v0_2).o(29)) {
                        val settingsBuilder = O0.i_2((frag.O0 as B0.G_2).S())
                        settingsBuilder.a(3)
                        // Unlike kind 1, this branch also sets p to -3, gives c an empty array and
                        // zeroes o.
                        settingsBuilder.p = -3
                        settingsBuilder.c(arrayOf<String>())
                        settingsBuilder.o = 0

                        (frag.O0 as B0.G_2).e0(O0.j_2(settingsBuilder))
                        frag.P.dismiss()
                    }
                }
            }

            4 -> {
                target as z_2
                // g() runs on every click before the id check; a view id other than the two listed
                // starts neither q nor r.
                target.g()
                when (view.id) {
                    2131362118 -> target.q.start()
                    2131362117 -> target.r.start()
                }
            }

            5 -> {
                target as com.google.android.material.datepicker.l_2
                target.a0()
            }

            6 -> {
                target as i5.d_2
                // When i is null nothing happens; otherwise its text is cleared if present and q()
                // runs.
                target.i?.let {
                    it.text?.clear()
                    target.q()
                }
            }

            7 -> {
                target as i5.j_2
                target.u()
            }

            8 -> {
                target as i5.v_2
                // The selection end is read before the transformation method changes and restored
                // afterwards, so the cursor keeps its place; a negative value skips the restore,
                // and a null f does nothing at all.
                target.f?.selectionEnd?.let { cursorPosition ->
                    if (target.f?.transformationMethod is PasswordTransformationMethod) {
                        // A password mask is removed; in the else branch any other method, null
                        // included, is replaced by the password mask.
                        target.f.transformationMethod = null
                    } else {
                        target.f.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (cursorPosition >= 0) {
                        target.f.setSelection(cursorPosition)
                    }
                    target.q()
                }
            }

            9 -> {
                target as TouchButton
                // A null onTouchClick makes the click a no-op.
                target.onTouchClick?.invoke(target.touchX, target.touchY)
            }

            else -> {
                target as TouchMaterialCardView
                target.onTouchClick?.invoke(target.touchX, target.touchY)
            }
        }
    }
}
