/*
 * Contract that declares nothing beyond what MvpView already requires.
 */
package app.ui.base2;

import mvp.MvpView;

public interface EmptyBaseContract extends MvpView {
}
