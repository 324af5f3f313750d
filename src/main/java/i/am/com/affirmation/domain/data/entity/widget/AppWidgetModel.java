/*
 * Serializable value object that bundles a widget's detail, its theme state and the set of
 * categories it shows. All three fields are set once in the constructor and exposed through
 * getters. Equality, hashing and toString cover all three, so two models with matching contents
 * compare as equal.
 */
package i.am.com.affirmation.domain.data.entity.widget;

import app.widget.model.AppWidgetDetail;

import reflect.d_2;

import i.am.com.affirmation.domain.data.entity.category.Category;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;

import state.AffirmationState;

public final class AppWidgetModel implements Serializable {
    private final Set<Category> categories;
    private final AppWidgetDetail detail;
    private final AffirmationState theme;

    /**
     * Detail and theme are passed with their names to d_2.f before assignment. The category set is
     * stored as given, with no check and no copy, so later changes to it show through.
     */
    public AppWidgetModel(AppWidgetDetail appWidgetDetail, AffirmationState affirmationState, LinkedHashSet linkedHashSet) {
        d_2.f(appWidgetDetail, "detail");
        d_2.f(affirmationState, "theme");
        this.detail = appWidgetDetail;
        this.theme = affirmationState;
        this.categories = linkedHashSet;
    }

    public final Set<Category> getCategories() {
        return this.categories;
    }

    public final AppWidgetDetail getDetail() {
        return this.detail;
    }

    public final AffirmationState getTheme() {
        return this.theme;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppWidgetModel)) {
            return false;
        }
        AppWidgetModel appWidgetModel = (AppWidgetModel) obj;
        // Checks detail, then theme, then categories, and returns false at the first mismatch.
        if (!d_2.a(this.detail, appWidgetModel.detail)) {
            return false;
        }
        if (!d_2.a(this.theme, appWidgetModel.theme)) {
            return false;
        }
        return d_2.a(this.categories, appWidgetModel.categories);
    }

    public final int hashCode() {
        // 31-based combination in field order: with detail, theme and category hashes of 1, 2 and
        // 3, this gives (1*31 + 2)*31 + 3 = 1026.
        return this.categories.hashCode() + ((this.theme.hashCode() + (this.detail.hashCode() * 31)) * 31);
    }

    public final String toString() {
        AppWidgetDetail appWidgetDetail = this.detail;
        AffirmationState affirmationState = this.theme;
        Set<Category> set = this.categories;
        StringBuilder sb = new StringBuilder("AppWidgetModel(detail=");
        sb.append(appWidgetDetail);
        sb.append(", theme=");
        sb.append(affirmationState);
        sb.append(", categories=");
        sb.append(set);
        sb.append(")");
        return sb.toString();
    }
}
