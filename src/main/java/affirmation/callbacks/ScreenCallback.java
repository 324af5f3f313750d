package affirmation.callbacks;

import mvp.MvpView;

/**
 * Adds no members of its own; it only narrows MvpView to a separate type.
 */
public interface ScreenCallback extends MvpView {
}
