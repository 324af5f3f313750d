/*
 * One call contract for presenters that are set up after their view is created.
 */
package lifecycle;

/**
 * A presenter whose screen hands it the view once the view exists: bindView sets the screen up
 * (subscriptions, then the view's own views and listeners).
 */
public interface BindablePresenter {
    void bindView();
}
