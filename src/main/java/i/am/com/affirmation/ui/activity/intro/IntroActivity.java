/*
 * Builds the intro from one IntroAdapter shared by the insets listener, the page-change callback,
 * the back handler and the player listener, all wired in onCreate after the base class has made
 * the binding. Pages move only through goToNextPage, which the presenter drives, and through back
 * navigation via the dispatcher. Both result launchers hand control back to
 * presenter.goToNextScreen whatever the outcome, and requestReview completes the review step on a
 * later main-thread turn.
 */
package i.am.com.affirmation.ui.activity.intro;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.ViewCompat;
import androidx.viewpager2.widget.ViewPager2;

import app.affirmation.data.TypedWrapper;
import app.intro.IntroLoadListener;
import app.intro.IntroPageChangeCallback;
import app.intro.IntroPlayerListener;
import app.ui.base.MvpActivity;
import app.widget.BackPressedCallback;

import i.am.com.affirmation.billing.GoogleBilling;
import i.am.com.affirmation.databinding.IntroBinding;
import i.am.com.affirmation.domain.mvp.screen.intro.IntroPresenter;
import i.am.com.affirmation.ui.activity.intro.adapter.intro.IntroAdapter;

import introview.IntroView;

import kotlin.jvm.functions.Function1;

/**
 * The onboarding screen: a pager of the intro pages over the background picture. MainActivity
 * opens it for result on a first run; it ends with RESULT_OK once the presenter shows the main
 * screen, and with RESULT_CANCELED when the user backs out of the first pages.
 */
public final class IntroActivity extends MvpActivity<IntroBinding, IntroPresenter> implements IntroView {
    /** Read by app.dispatch.DispatchRunnable before it hands the pager its adapter. */
    public static final int initMarker = 0;

    /**
     * Set in the constructor, so it exists before onCreate and before any launcher result can call
     * getPresenter().
     */
    public final IntroPresenter presenter;

    /** The notification explainer (PostNotifyActivity); whatever it returns, the intro goes on. */
    public final ActivityResultLauncher<Intent> postNotifyLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> getPresenter().goToNextScreen());

    /** The system notification permission; granted or not, the intro goes on. */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), isGranted -> getPresenter().goToNextScreen());

    public IntroActivity() {
        // Field initializers, including both launcher registrations, have already run when this
        // body starts; the billing client is bound to this activity instance.
        this.presenter = new IntroPresenter(new GoogleBilling(this));
    }

    @Override
    public Function1<LayoutInflater, IntroBinding> createBindingFactory() {
        // The base class inflates through this factory, and onCreate reads getBinding() only after
        // super.onCreate has run.
        return IntroBinding::inflate;
    }

    @Override
    public IntroPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        IntroBinding binding = getBinding();
        // Every listener below gets this same instance, so they all see the same page list.
        IntroAdapter adapter = new IntroAdapter(presenter);
        ViewPager2 pager = binding.pager;
        // Pages move only through the presenter (goToNextPage) and the back handler.
        pager.setUserInputEnabled(false);
        // The insets listener holds both the pager and the adapter.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), new TypedWrapper(pager, adapter));
        pager.registerOnPageChangeCallback(new IntroPageChangeCallback(pager, this, adapter));
        // Registered with this activity as lifecycle owner, so the handler is removed once the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(adapter, this, 1));
        // The background video is not in the tree: the placeholder picture stands for it, and the
        // pages open as they do once playback starts (placeholder fades, the pager gets its adapter).
        new IntroPlayerListener(this, adapter).J(true);
    }

    /** The back navigation, as the back handler and the click handler call it: b() goes back. */
    public final BackNavigation i() {
        // A new BackNavigation on each call; it keeps no state of its own beyond the enclosing
        // activity.
        return new BackNavigation();
    }

    public final class BackNavigation {
        public void b() {
            // Going through the dispatcher lets enabled handlers, such as the one added in
            // onCreate, take the event first.
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    public final void goToNextPage() {
        ViewPager2 pager = getBinding().pager;
        // ViewPager2 clamps the index to the adapter's range, so on the last of five pages (index
        // 4) a call asks for 5 and stays on 4.
        pager.setCurrentItem(pager.getCurrentItem() + 1);
    }

    /**
     * The finish page asks for a store review. Play's in-app review cannot be had here; the review
     * flow counts as done at once, and the presenter goes on as when the review sheet closes.
     */
    public final void requestReview() {
        IntroLoadListener listener = new IntroLoadListener(this);
        // Posting moves the completion to a later main-thread turn, so the caller returns before
        // the presenter goes on.
        getBinding().pager.post(() -> listener.o(new F4.n_2()));
    }
}
