/*
 * DiffUtil asks areItemsTheSame first, then areContentsTheSame only for pairs it matched. The kind
 * decides how rows are matched.
 */
package diff;

import androidx.recyclerview.widget.DiffUtil;

import app.reminder.ReminderForDay;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff of two snapshots of a list adapter's items. The kind names the list: 3 is the reminders
 * list, whose rows are the same reminder while the id is the same; the other lists compare whole
 * items.
 */
public final class ListDiffCallback extends DiffUtil.Callback {
    public final List oldItems;
    public final List newItems;
    public final int kind;

    public ListDiffCallback(List oldItems, List newItems, int kind) {
        this.oldItems = oldItems;
        this.newItems = newItems;
        this.kind = kind;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldItems.get(oldItemPosition);
        Object newItem = newItems.get(newItemPosition);
        // For reminders, the same id counts as the same row even when fields differ. The change
        // then reaches areContentsTheSame and shows as an update rather than a removal and an
        // insert. Both items must be ReminderForDay, or the casts throw.
        if (kind == 3) {
            return ((ReminderForDay) oldItem).id == ((ReminderForDay) newItem).id;
        }
        // For the other lists the match is full equality, so any changed item shows as removed and
        // inserted. Intrinsics.areEqual also accepts null items.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Whole-item equality decides whether a matched row must be redrawn.
        return Intrinsics.areEqual(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }
}
