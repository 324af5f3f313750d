package app.main

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.internal.auth.Z_2
import i.am.com.affirmation.ui.activity.main.MainActivity

/**
 * instance must be the type each method casts it to, otherwise that call throws
 * ClassCastException. kind selects the branch in onApplyWindowInsets. (The consent, JSON and
 * toolbar-menu roles the shrinker merged in here are the libraries' own code and come from them.)
 */
class CallbackAdapter(val kind: Int, val instance: Any) :
    OnApplyWindowInsetsListener, ActivityResultCallback<ActivityResult> {

    override fun onApplyWindowInsets(view: View, windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            4 -> {
                val button = instance as Button
                // system bars and display cutout
                val systemBarsInset = windowInsetsCompat.getInsets(135)
                // The top margin is Z_2.b(1, 16) plus the top inset. The start margin is the left
                // inset alone.
                val top = Z_2.b(1, 16) + systemBarsInset.top
                val systemWindowInsetLeft = systemBarsInset.left
                val marginLayoutParams = button.getLayoutParams() as ViewGroup.MarginLayoutParams
                marginLayoutParams.setMarginStart(systemWindowInsetLeft)
                marginLayoutParams.topMargin = top
                button.setLayoutParams(marginLayoutParams)
                // The insets are returned unchanged, not consumed.
                return windowInsetsCompat
            }
            else -> {
                // system bars and display cutout
                val systemBarsInset = windowInsetsCompat.getInsets(135)
                // The bottom margin is Z_2.b(1, 8) plus the bottom inset.
                val bottom = Z_2.b(1, 8) + systemBarsInset.bottom
                ConstraintSet().apply {
                    setForceId(false)
                    clone((instance as ConstraintLayout))
                    setMargin(2131362362, ConstraintSet.BOTTOM, bottom)
                    applyTo((instance))
                }
                return windowInsetsCompat
            }
        }
    }


    override fun onActivityResult(result: ActivityResult) {
        // updateResult receives true only when the result code equals -1.
        val activityResult = result
        (instance as MainActivity).viewModel.updateResult(activityResult.resultCode == -1)
    }
}
