/*
 * Lifecycle hooks that a screen forwards to its presenter.
 */
package mvp;

/**
 * The presenter side of a screen; the screen's lifecycle reaches it through these calls.
 */
public interface MvpPresenter<V extends MvpView> {
    void onPause();

    void onResume();
}
