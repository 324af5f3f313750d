/*
 * Inflates the await layout, checks that its one required LottieAnimationView child exists, and
 * builds a DialogAwaitBinding from the root alone.
 */
package i.am.com.affirmation.ui.dialog

import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import androidx.viewbinding.ViewBindings
import i.am.com.affirmation.databinding.DialogAwaitBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 and the DialogAwaitBinding.inflate signature make this object present itself as a
 * reference to that method.
 */
internal object ShareDrawViewInflater : FunctionReferenceImpl(
   1,
   DialogAwaitBinding::class.java,
   "inflate",
   "inflate(Landroid/view/LayoutInflater;)Li/am/com/affirmation/databinding/DialogAwaitBinding;",
   0,
), (LayoutInflater) -> Any? {
    override operator fun invoke(p0: LayoutInflater): DialogAwaitBinding {
        val view = p0.inflate(2131558455, null, false)
        // The child is only checked, not kept. If it is missing, the error reports its resource
        // name.
        if (ViewBindings.findChildViewById<LottieAnimationView>(view, 2131361915) == null) {
            val resourceName = view.resources.getResourceName(2131361915)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return DialogAwaitBinding(view as FrameLayout)
    }
}
