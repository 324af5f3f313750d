/*
 * Runs the categories screen's back-pressed action. The callback is created enabled by passing
 * true to its superclass, and a() builds a CategoriesBackPressedAction from this callback and the
 * fragment and invokes it on the spot.
 */
package i.am.com.affirmation.ui.fragment.categories;

import e.s_2;
import i.am.com.affirmation.domain.mvp.screen.categories.CategoriesPresenter;

public final class CategoriesBackCallback extends s_2 {
    public final CategoriesFragment fragment;

    public CategoriesBackCallback(CategoriesFragment categoriesFragment) {
        super(true);
        this.fragment = categoriesFragment;
    }

    @Override
    public final void a() {
        CategoriesPresenter presenter = this.fragment.getPresenter();
        // Leaving needs no check here, so the leave callback runs directly.
        new CategoriesBackPressedAction(this, this.fragment).invoke();
    }
}
