/*
 * Hosts a timed practice. The screen opens by asking for a practice length, and the chosen
 * PracticeTime starts a new PracticeSession on the presenter and gives the instruction pager its
 * affirmations adapter. Inset handling goes to a PracticeInsetsListener, which is attached to the
 * root in initListeners and cleared in onDestroyView. If attaching fails, fixed margins are used
 * and, in some cases, a BrightnessWatcher observation drives the window's insets controller.
 * Buttons forward to the back dispatcher and to the presenter through ClickListener, and page
 * changes go through ViewPagerDispatchListener.
 */
package i.am.com.affirmation.ui.fragment.practice

import H7.d_2
import V.i0_2
import V.j0_2
import V.k0_2
import V.m0_2
import V.n0_2
import V.z_2
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import base.MvpFragment
import luminance.BackgroundLuminance as BrightnessWatcher
import app.affirmation.callbacks.ViewPagerDispatchListener
import com.google.android.gms.internal.auth.Z_2
import i.am.com.affirmation.databinding.FragmentPracticeBinding
import app.ui.flip.FlipDrawable
import i.am.com.affirmation.domain.data.entity.enums.PracticeTime
import i.am.com.affirmation.domain.mvp.screen.practice.PracticePresenter
import i.am.com.affirmation.domain.mvp.screen.practice.PracticeSession
import i.am.com.affirmation.domain.mvp.screen.practice.PracticeView
import i.am.com.affirmation.ui.dialog.ModeSwitchDialog
import i.am.com.affirmation.ui.dialog.StatusDialog
import i.am.com.affirmation.ui.fragment.affirmations.adapter.AffirmationsAdapter
import app.insets.ClickListener
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable
import area.AreaGravity as Anchor
import area.SampleArea

class PracticeFragment : MvpFragment<FragmentPracticeBinding, PracticePresenter, PracticeView>(),
    PracticeView {

    /**
     * Created on first use. The adapter, the click listener and the time dialog all get this one
     * instance through providePresenter.
     */
    override val presenter by lazy { PracticePresenter() }
    val adapter by lazy { AffirmationsAdapter(providePresenter()) }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentPracticeBinding =
        PracticeFragmentInflate

    fun providePresenter(): PracticePresenter = presenter

    /**
     * Passes null for the root where initListeners attached its listener. Exceptions are swallowed
     * so super.onDestroyView() always runs.
     */
    override fun onDestroyView() {
        val root = binding.root
        try {
            z_2.m(root, null)
        } catch (e: Exception) {
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // The insets controller class is chosen by API level, from 35 down to below 23. E(false)
        // is called on it before super.onViewCreated runs.
        val activity = requireActivity()
        val window = activity.window
        val decorView = activity.window.decorView
        val keyboardController = d_2(decorView)
        val sdk = Build.VERSION.SDK_INT
        val insetsController = when {
            sdk >= 35 -> n0_2(window, keyboardController)
            sdk >= 30 -> m0_2(window, keyboardController)
            sdk >= 26 -> k0_2(window, keyboardController)
            sdk >= 23 -> j0_2(window, keyboardController)
            else -> i0_2(window, keyboardController)
        }
        insetsController.E(false)

        super.onViewCreated(view, bundle)

        binding.btnPrev.setIcon(FlipDrawable(requireContext()))
    }

    /**
     * Runs on each frame of the bottom spacer's animation to the navigation bar inset: the like
     * button rides on the spacer, 28 dp above it.
     */
    fun setPlayButtonPadding() = with(binding) {
        btnPrev.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // With a spacer 48 px tall, the margin becomes 48 plus Z_2.b(1, 28).
            bottomMargin = emptyStub.layoutParams.height + Z_2.b(1, 28)
        }
    }

    /**
     * Keeps the timer bar below the status bar, whose height it reads from the root's insets.
     */
    fun setProgressBarTopPadding() = with(binding) {
        val insets = ViewCompat.getRootWindowInsets(root)
        val top = insets?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0
        progressIndicator.updatePadding(top = top)
    }

    /**
     * A practice begins with the choice of its length.
     */
    fun initViews() {
        showPracticeTimeDialog()
    }

    override fun initListeners() {
        // Both refs are shared with PracticeInsetsListener, so it and the fallback below work on
        // the same bottom inset and the same observer.
        val bottomInset = Ref.IntRef()
        val insetsObserver = Ref.ObjectRef<Disposable?>()

        val rootView = binding.root

        try {
            val insetsListener = PracticeInsetsListener(binding, bottomInset, insetsObserver, this)
            z_2.m(rootView, insetsListener)
        } catch (e: Throwable) {
            // Insets listener could not be attached: fall back to fixed margins
            binding.run {
                // Fixed fallback margins: btnNext gets Z_2.b(1, 8) at the top, and btnPrev gets
                // Z_2.b(1, 28) at the bottom, the same amount setPlayButtonPadding adds to the
                // spacer height.
                val topMargin = Z_2.b(1, 8)
                val topParams = btnNext.layoutParams as ViewGroup.MarginLayoutParams
                topParams.topMargin = topMargin
                btnNext.layoutParams = topParams

                val bottomMargin = Z_2.b(1, 28)
                val bottomParams = btnPrev.layoutParams as ViewGroup.MarginLayoutParams
                bottomParams.bottomMargin = bottomMargin
                btnPrev.layoutParams = bottomParams
            }
            // An observation starts only on API 27 or later, and only when bottomInset already
            // holds a non-zero value.
            val shouldUpdateState = Build.VERSION.SDK_INT >= 27 && bottomInset.element != 0
            if (shouldUpdateState) {
                val observer = insetsObserver.element
                // Any earlier observation is disposed first, so at most one stays active in
                // insetsObserver.
                if (observer != null) observer.dispose()
                val fragmentManager = viewLifecycleOwner
                // Watches binding.icon over SampleArea(0, 0, Anchor(80)) for the view lifecycle.
                // Each value reported is passed to D on a newly chosen insets controller.
                insetsObserver.element =
                    BrightnessWatcher.of(binding.icon, fragmentManager)
                        .observeArea(
                            viewLifecycleOwner,
                            SampleArea(
                                0,
                                0,
                                Anchor(80)
                            )
                        ) { isInsetsAnimating ->
                            val activity = requireActivity()
                            val window = activity.window
                            val decorView = activity.window.decorView
                            val keyboardController = d_2(decorView)
                            val sdk = Build.VERSION.SDK_INT
                            val insetsController = when {
                                sdk >= 35 -> n0_2(window, keyboardController)
                                sdk >= 30 -> m0_2(window, keyboardController)
                                sdk >= 26 -> k0_2(window, keyboardController)
                                sdk >= 23 -> j0_2(window, keyboardController)
                                else -> i0_2(window, keyboardController)
                            }
                            insetsController.D(isInsetsAnimating)
                        }
            }
            // Reset after the fallback, whether or not an observation was started.
            bottomInset.element = 0
        }

        val btnBack = binding.btnNext
        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        // btnNext clicks go to the activity's back dispatcher and btnPrev clicks go to the
        // presenter, through ClickListener codes 13 and 14.
        btnBack.setOnClickListener(ClickListener(13, onBackPressedDispatcher))

        val btnMode = binding.btnPrev
        val presenter = providePresenter()
        btnMode.setOnClickListener(ClickListener(14, presenter))

        val tvInstructionIndicator = binding
        // Page changes on vpInstuction are forwarded by ViewPagerDispatchListener with this
        // fragment and code 2.
        val onPageSelected = ViewPagerDispatchListener(this@PracticeFragment, 2)
        tvInstructionIndicator.vpInstuction.registerOnPageChangeCallback(onPageSelected)
    }

    override fun showPracticePassedDialog() {
        val context = requireContext()
        val dialog = StatusDialog(context, 1)
        val dispatcher = requireActivity().onBackPressedDispatcher
        // state holds a bound reference to the activity's onBackPressed, so the dialog calling it
        // runs a normal back press.
        dialog.state = dispatcher::onBackPressed
        dialog.show()
    }

    fun showPracticeTimeDialog() {
        val context = requireContext()
        val dialog = ModeSwitchDialog(context, 1)
        val dispatcher = requireActivity().onBackPressedDispatcher
        // pendingRecord is bound to a back press, and listener to starting the session.
        dialog.pendingRecord = dispatcher::onBackPressed
        // Each choice replaces the presenter's session with a new one for that duration. It then
        // sets the adapter on the pager of the presenter's view, which must be a PracticeFragment,
        // so the pager has no adapter until a length is chosen. Finally it logs practice_start
        // with the enum constant's name as duration.
        dialog.listener = { duration: PracticeTime ->
            val presenter = providePresenter()
            presenter.session = PracticeSession(
                duration
            )
            val view = presenter.getView()
            if (view != null) {
                (view as PracticeFragment).binding.vpInstuction.setAdapter(view.adapter)
            }

            presenter.analytics.logEventWithParams(
                "practice_start",
                Pair("duration", duration.name)
            )
        }
        dialog.show()
    }
}
