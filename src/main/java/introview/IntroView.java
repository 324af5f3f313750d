package introview;

import mvp.MvpView;

/**
 * The intro screen as its presenter sees it (IntroActivity).
 */
public interface IntroView extends MvpView {
}
