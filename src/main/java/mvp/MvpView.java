package mvp;

/**
 * The view side of a screen (an activity or a fragment). Presenters hold it weakly and cast it to
 * the screen's own type when they call it.
 */
public interface MvpView {
}
