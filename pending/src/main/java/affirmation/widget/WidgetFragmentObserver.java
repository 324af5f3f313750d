/*
 * Reacts to a value delivered through the observer callback a, and the kind chosen at construction
 * decides how that value is read. With kind 0 it takes a set of categories and writes null under
 * "selected_categories" in the saved state of the navigation back stack entry. It then shows those
 * categories and sends their distinct types to the presenter as new widget parameters. With any
 * other kind it takes an Integer note id and removes "selected_theme" from the current
 * destination's saved state. It then resets the theme row's views and the theme image, and sends
 * the note id to the presenter.
 */
package affirmation.widget;

import android.widget.ImageView;

import collections.ListUtilsKt;
import collections.IterablesKt;

import androidx.lifecycle.B_2;
import androidx.lifecycle.J_2;
import androidx.lifecycle.K_2;
import androidx.navigation.f_2;

import app.widget.model.WidgetParams;

import i.am.com.affirmation.domain.data.entity.category.Category;
import i.am.com.affirmation.domain.mvp.screen.menu.widgets.edit.WidgetPresenter;
import i.am.com.affirmation.ui.fragment.menu.widget.edit.WidgetFragment;
import i.am.com.affirmation.util.glide.GlideLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Result;

import databinding.WidgetBinding;

public final class WidgetFragmentObserver implements B_2 {

    /**
     * Fixed at construction; 0 makes a expect a Set of Category, and every other value makes it
     * expect an Integer.
     */
    public final int kind;
    public final WidgetFragment fragment;

    public WidgetFragmentObserver(WidgetFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void a(final Object value) {
        switch (kind) {
            case 0: {
                Set<Category> set = (Set<Category>) value;

                WidgetFragment widgetFragment = fragment;

                reflect.Intrinsics.checkNotNullParameter(widgetFragment, "this$0");

                // A null set skips everything, including the saved-state reset and the presenter
                // update.
                if (set != null) {
                    // Each null check lets a missing back stack entry or handle skip only the
                    // reset, while the categories are still shown and the widget is still updated.
                    androidx.navigation.b_2 backStackEntry = com.bumptech.glide.c_2.j(widgetFragment).g();
                    if (backStackEntry != null) {
                        K_2 handle = backStackEntry.d();
                        if (handle != null) {
                            handle.c(null, "selected_categories");
                        }
                    }

                    widgetFragment.showSelectedCategories(set);

                    WidgetPresenter presenter2 = widgetFragment.getPresenter();

                    // Types are first gathered in a list and then turned into a set, so categories
                    // sharing a type collapse; e.g. two categories of type MY yield the set {MY}.
                    List list = new ArrayList(IterablesKt.collectionSizeOrDefault(set, 10));
                    for (Object object : set) {
                        list.add(((Category) object).getType());
                    }
                    // The types set fills the seventh slot of WidgetParams; the other six slots
                    // are null.
                    Set<Object> types = ListUtilsKt.toSet(list);
                    // Update widget with new params
                    presenter2.updateWidget(new WidgetParams(null, null, null, null, null, null, types, 447));
                }
                return;
            }

            default:
                Integer noteId = (Integer) value;

                WidgetFragment widgetFragment = fragment;

                reflect.Intrinsics.checkNotNullParameter(widgetFragment, "this$0");
                Object navResult;

                try {
                    // Looking up the navigation controller may throw, so the throwable is wrapped
                    // as a Result failure, and a failure becomes null so the removal below is
                    // skipped.
                    navResult = com.bumptech.glide.c_2.j(widgetFragment);
                } catch (Throwable th) {
                    navResult = kotlin.b_2.a(th);
                }
                androidx.navigation.d_2 navController = (androidx.navigation.d_2) (navResult instanceof Result.Failure ? null : navResult);
                if (navController != null) {
                    Object id;
                    f_2 destination = navController.h();
                    if (destination != null) {
                        id = destination.M;
                    } else {
                        id = null;
                    }
                    // Without a current destination id there is no saved state to clean, but the
                    // view reset and widget update below still run.
                    if (id != null) {
                        int intId = ((Integer) id).intValue();
                        Object removed;
                        // Drop the stored "selected_theme" value from the saved state of the current destination
                        try {
                            // The key is removed from three maps of the handle (a, c and d), and
                            // any holder taken out of c has its m field cleared.
                            K_2 handle = navController.f(intId).d();
                            removed = handle.a.remove("selected_theme");
                            J_2 remove = (J_2) handle.c.remove("selected_theme");
                            if (remove != null) {
                                remove.m = null;
                            }
                            handle.d.remove("selected_theme");
                        } catch (Throwable th2) {
                            // A throwable during removal is caught and wrapped, so the view reset
                            // and presenter update still run.
                            removed = kotlin.b_2.a(th2);
                        }
                        Result.a(removed);
                    }
                }

                ((WidgetBinding) widgetFragment.getBinding()).themeContainer.setOnClickListener(null);
                WidgetBinding binding = (WidgetBinding) widgetFragment.getBinding();
                // 0 is View.VISIBLE and 8 is View.GONE, so the categories group is shown and the
                // lock icon hidden.
                binding.vgCategories.setVisibility(0);
                binding = (WidgetBinding) widgetFragment.getBinding();
                binding.ivLock.setVisibility(8);
                ImageView imageView = ((WidgetBinding) widgetFragment.getBinding()).ivTheme;
                GlideLoader.loadWithPlaceholder(imageView, 2131231037, 2131231037);

                // Unlike the category branch, the note id (possibly null) fills the fifth slot of
                // WidgetParams.
                WidgetPresenter presenter2 = widgetFragment.getPresenter();
                // Update widget with new params
                presenter2.updateWidget(new WidgetParams(null, null, null, null, noteId, null, null, 495));
        }
    }

}
