/*
 * The kind decides which class both items are cast to and which time field decides the order. Any
 * kind other than 7 treats the items as own affirmations.
 */
package comparators;

import java.util.Comparator;

import app.model.FavoriteItem;
import i.am.com.affirmation.domain.data.entity.own_affirmation.OwnAffirmationModel;

/**
 * Order of the menu's affirmation lists, newest first: kind 7 sorts favorites by the time they
 * were liked, kind 5 the user's own affirmations by the time they were written.
 */
public final class ItemComparator implements Comparator<Object> {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind == 7) {
            // Comparing second against first gives descending order; for example, times 200 and
            // 100 put the 200 item first.
            return Long.compare(((FavoriteItem) second).timeMillis, ((FavoriteItem) first).timeMillis);
        }
        return Long.compare(((OwnAffirmationModel) second).time, ((OwnAffirmationModel) first).time);
    }
}
