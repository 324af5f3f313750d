/*
 * Builds its presenter with billing and a backup manager bound to this activity; in onCreate it
 * installs the splash, attaches MainViewModel and opens the presenter's data gate on the first app
 * theme. Permission answers reach the presenter two ways: the system dialog through
 * permissionLauncher and the explainer through the view model's LiveData. openMainScreen chains
 * the splash fade-out, the content fade-in and then the deep-link and permission wiring, so that
 * wiring runs only once the main screen is visible.
 */
package i.am.com.affirmation.ui.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import activity.LifecycleActivity;

import app.adapter.TypeDispatcher;
import app.affirmation.data.TypedWrapper;
import app.am.com.affirmation.backup.GoogleBackupManager;
import app.main.CallbackAdapter;
import app.ui.base.MvpActivity;
import app.ui.listeners.DeepLinkIntentHandler;
import app.ui.listeners.NotificationPermissionResultListener;
import app.ui.listeners.SplashAnimationListener;

import databinding.MainBinding;

import i.am.com.affirmation.R;
import i.am.com.affirmation.billing.GoogleBilling;
import i.am.com.affirmation.domain.data.use_case.impl.ObserveAppThemeUseCase;
import i.am.com.affirmation.domain.mvp.screen.main.MainPresenter;
import i.am.com.affirmation.util.AppUtilKt;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The launcher activity and the host of the main navigation graph. Its splash stays until
 * MainPresenter has its timer, the data and the subscription check; then the presenter opens the
 * intro (first run) or the main screen. Reminder notifications, widget clicks and push messages
 * open it too, with the extras affirmation_was_opened_extra and url.
 */
public final class MainActivity extends MvpActivity<MainBinding, MainPresenter> {
    public final MainPresenter presenter;
    public MainViewModel viewModel;

    /**
     * The intro's result: RESULT_OK goes on to the main screen, anything else closes the app
     * (app.affirmation.data.TypedWrapper's default kind).
     */
    public final ActivityResultLauncher<Intent> introLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new TypedWrapper(16, this));

    public final ActivityResultLauncher<Intent> postNotifyLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new CallbackAdapter(0, this));

    /**
     * The system dialog's answer goes straight to the presenter; the explainer's answer arrives
     * through MainViewModel instead.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), isGranted -> getPresenter().onNotificationPermissionResult(isGranted));

    public MainActivity() {
        // Built before onCreate, and after the field initializers have registered all three
        // launchers.
        this.presenter = new MainPresenter(new GoogleBilling(this), new GoogleBackupManager(new LifecycleActivity(this), null));
    }

    @Override
    public Function1<LayoutInflater, MainBinding> createBindingFactory() {
        return MainBinding::inflate;
    }

    @Override
    public MainPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The system splash of the launch theme (app.adapter.TypeDispatcher's MainActivity kind
        // installs it).
        new TypeDispatcher(this);
        // super.onCreate comes only after the splash is installed, the order the splash-screen
        // library requires.
        super.onCreate(bundle);
        // Scoped to this activity, so the same MainViewModel and its last value survive
        // recreation.
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        // LiveData replays its latest value to a new observer, so after a recreation the presenter
        // hears the last explainer result again.
        viewModel.getResult().observe(this, isGranted -> getPresenter().onNotificationPermissionResult(isGranted));
        // The data gate opens with the first app theme, which the main screen draws with.
        ObserveAppThemeUseCase appTheme = (ObserveAppThemeUseCase) presenter.getUseCases().observeAppTheme.getValue();
        // take(1) means only the first theme counts; later theme changes never reach this gate.
        presenter.addDisposable(() -> ((Observable<?>) appTheme.invoke()).take(1).subscribe(theme -> {
            presenter.isDataLoaded = true;
            presenter.showNextScreenIfReady();
        }, error -> {
            // An error opens the gate too, so a failed theme load cannot keep the splash up.
            presenter.isDataLoaded = true;
            presenter.showNextScreenIfReady();
        }));
    }

    public final NavController getNavController() {
        // Needs the layout to be in place and fragmentContainerView to hold a NavHostFragment;
        // otherwise the lookup yields null or the cast throws.
        return ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView)).getNavController();
    }

    /**
     * Fades the splash out and the navigation host in. Afterwards the intent's deep link is
     * handled (and every later one), and the notification-permission flow waits for the main
     * screen's hint to be viewed. skipPermissionRequest is true after the intro, which has its own
     * notification page.
     */
    public final void openMainScreen(boolean skipPermissionRequest) {
        NavController navController = getNavController();
        Animation splashOut = AnimationUtils.loadAnimation(this, R.anim.splash_fade_out);
        Animation contentIn = AnimationUtils.loadAnimation(this, R.anim.main_fade_in);
        // Runs when the content fade-in ends, so deep links navigate only once the main screen is
        // showing.
        Function0<Unit> onShown = () -> {
            DeepLinkIntentHandler deepLinkHandler = new DeepLinkIntentHandler(this, navController);
            // The launch intent is handled first, and the same handler then receives every later
            // intent.
            deepLinkHandler.accept(getIntent());
            addOnNewIntentListener(deepLinkHandler);
            // getBackStackEntry throws IllegalArgumentException when affirmationScreen is not on
            // the back stack, so the graph must have reached it by the time the fade ends.
            navController.getBackStackEntry(R.id.affirmationScreen).getSavedStateHandle()
                    .<Boolean>getLiveData("affirmation_screen_hint_viewed_extra")
                    .observe(this, new NotificationPermissionResultListener(navController, this, skipPermissionRequest));
            return Unit.INSTANCE;
        };
        contentIn.setAnimationListener(new SplashAnimationListener(contentIn, this, onShown, 0));
        // Both listeners are set before anything starts: the fade-out's listener is handed the
        // fade-in, and the fade-in's is handed onShown, so the three steps run in that order.
        splashOut.setAnimationListener(new SplashAnimationListener(splashOut, this, contentIn, 1));
        getBinding().splashscreenLayout.startAnimation(splashOut);
    }

    /**
     * Called with the intro's successful result.
     */
    public final void proceed(boolean skipPermissionRequest) {
        // The flag passes through unchanged.
        openMainScreen(skipPermissionRequest);
    }

    /**
     * Asks for a store rating; rating once stops the prompt for good.
     */
    public final void showRateAppDialog() {
        // The negative button has no handler; it only dismisses and leaves the preference as it
        // was, so the prompt can come back.
        new AlertDialog.Builder(this)
                .setTitle(R.string.rate_app_title)
                .setMessage(R.string.rate_app_message)
                .setPositiveButton(R.string.rate_app_positive, (dialog, which) -> {
                    // Cleared inside the click, before the store link is opened.
                    presenter.getPreferences().putBoolean("is_show_rate_app", false);
                    // The link is the store page for this app's own package name.
                    AppUtilKt.openUrl(this, "market://details?id=" + getPackageName(), "");
                })
                .setNegativeButton(R.string.rate_app_negative, null)
                .show();
    }
}
