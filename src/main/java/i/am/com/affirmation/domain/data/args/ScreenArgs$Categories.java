/*
 * Serializable screen argument carrying a set of selected Category values, with equality, hash and
 * string form all taken from that set.
 */
package i.am.com.affirmation.domain.data.args;

import kotlin.jvm.internal.Intrinsics;

import i.am.com.affirmation.domain.data.entity.category.Category;

import java.io.Serializable;
import java.util.Set;

public final class ScreenArgs$Categories implements Serializable {
    private final Set<Category> selected;

    public ScreenArgs$Categories(Set selected) {
        Intrinsics.checkNotNullParameter(selected, "selected");
        // The set is stored as given, not copied, so changing it afterwards changes getSelected,
        // equals and hashCode; since Category equality includes isSelect, sets differing only in
        // that flag are unequal.
        this.selected = selected;
    }

    public final Set getSelected() {
        return this.selected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ScreenArgs$Categories)) {
            return false;
        } else if (!Intrinsics.areEqual(this.selected, ((ScreenArgs$Categories) other).selected)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.selected.hashCode();
    }

    @Override
    public final String toString() {
        Set selected = this.selected;
        return "Categories(selected=" + selected + ")";
    }
}
