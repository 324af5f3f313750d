/*
 * A vertical list with one FontToggleButton per category from the local repository's info, in
 * repository order. Each button shows the category name and carries the category as its tag. It
 * forwards check changes to a CheckedChangeListener built with kind 1, this view and that
 * category. selectedCategories is an insertion-ordered set that starts empty, and categoryListener
 * is a callback slot left null.
 */
package i.am.com.affirmation.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.listener.CheckedChangeListener;

import i.am.com.affirmation.core.ComponentProviderImpl;
import i.am.com.affirmation.domain.component.ComponentProvider;
import i.am.com.affirmation.domain.data.entity.category.Category;

import app.toolbar.FontToggleButton;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ReminderCategoriesSelectedView extends LinearLayout {
    public static final int $stable = 0;
    public Function1<? super Set<Category>, Unit> categoryListener;
    public final LinkedHashSet selectedCategories;

    public ReminderCategoriesSelectedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.selectedCategories = new LinkedHashSet();
        this.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        // 1 is VERTICAL.
        this.setOrientation(1);
        ComponentProviderImpl component = ComponentProvider.instance;
        // An empty category list leaves the view with no children.
        Iterator iterator = ((List<Category>) component.getDataRepository().getLocal().getRepository().getInfo().getCategories()).iterator();
        while (iterator.hasNext()) {
            Object object = iterator.next();
            Category category = (Category)object;
            Context context2 = this.getContext();
            FontToggleButton fontToggleButton = new FontToggleButton(context2, null);
            // true maps to direction 1 (RTL) and false to 0 (LTR).
            boolean rtl = FontToggleButton.isEnabledSetting();
            fontToggleButton.setLayoutDirection(rtl ? 1 : 0);
            fontToggleButton.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            fontToggleButton.setText(category.getName());
            fontToggleButton.setTag((Object)category);
            fontToggleButton.setOnCheckedChangeListener(new CheckedChangeListener(1, this, category));
            this.addView(fontToggleButton);
        }
    }
}
