/*
 * Builds a FragmentPracticeBinding for the fragment_practice layout. It inflates the layout
 * unattached, adds it to parent by hand when attachToRoot is true, and then finds each required
 * child by id. id is updated before every lookup, so when one returns null the nesting falls
 * through with id still naming that view, and the error reports it.
 */
package i.am.com.affirmation.ui.fragment.practice

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import i.am.com.affirmation.databinding.FragmentPracticeBinding
import i.am.com.affirmation.R
import n4.a_2

object PracticeFragmentInflate : (LayoutInflater, ViewGroup?, Boolean) -> FragmentPracticeBinding {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): FragmentPracticeBinding {
        // With attachToRoot true, a null parent makes the !! throw a NullPointerException.
        val root = layoutInflater.inflate(R.layout.fragment_practice, parent, false)
        if (attachToRoot) {
            parent!!.addView(root)
        }
        // The lookups run in the order actionBar, icon, btnMode, btnNext, btnPrev, emptyStub,
        // progressIndicator, vpInstuction. For example, with the first four present and btnPrev
        // absent, id ends as R.id.btnPrev.
        var id = R.id.actionBar
        val actionBar = a_2.j(root, id) as FrameLayout?
        if (actionBar != null) {
            id = R.id.icon
            val icon = a_2.j(root, id) as ImageView?
            if (icon != null) {
                id = R.id.btnMode
                val btnMode = a_2.j(root, id) as TextView?
                if (btnMode != null) {
                    id = R.id.btnNext
                    val btnNext = a_2.j(root, id) as Button?
                    if (btnNext != null) {
                        id = R.id.btnPrev
                        val btnPrev = a_2.j(root, id) as MaterialButton?
                        if (btnPrev != null) {
                            id = R.id.emptyStub
                            // emptyStub is kept as a plain View with no cast, so a view of any
                            // type satisfies it.
                            val emptyStub = a_2.j(root, id)
                            if (emptyStub != null) {
                                id = R.id.progressIndicator
                                val indicator = a_2.j(root, id) as LinearProgressIndicator?
                                if (indicator != null) {
                                    id = R.id.vpInstuction
                                    val viewPager = a_2.j(root, id) as ViewPager2?
                                    if (viewPager != null) {
                                        // The root must be a FrameLayout, or this cast throws a
                                        // ClassCastException.
                                        return FragmentPracticeBinding(
                                            root as FrameLayout,
                                            actionBar,
                                            icon,
                                            btnMode,
                                            btnNext,
                                            btnPrev,
                                            emptyStub,
                                            indicator,
                                            viewPager
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its package:id/name form for the message.
        val missingId = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }
}
