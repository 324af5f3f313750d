/*
 * Typed holder for the edit-reminder navigation arguments. fromBundle reads itemId, which is
 * required, and isAddNew, which is optional and false when absent, out of a Bundle. The class
 * gives value equality, hashing and a readable toString over just those two fields.
 */
package editreminder;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class EditReminderFragmentArgs implements NavArgs {
    public final long itemId;
    public final boolean isAddNew;

    /**
     * Parameters come as (addNew, itemId), the reverse of the field order.
     */
    public EditReminderFragmentArgs(boolean addNew, long itemId) {
        this.itemId = itemId;
        this.isAddNew = addNew;
    }

    public static final EditReminderFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(EditReminderFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("itemId")) {
            throw new IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue");
        } else {
            // containsKey only checks that the key is present; if the value under "itemId" is not
            // a long, Bundle.getLong returns its default of 0.
            long itemId = bundle.getLong("itemId");
            boolean addNew;
            if (bundle.containsKey("isAddNew")) {
                addNew = bundle.getBoolean("isAddNew");
            }
            else {
                addNew = false;
            }
            return new EditReminderFragmentArgs(addNew, itemId);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EditReminderFragmentArgs)) {
            return false;
        } else {
            EditReminderFragmentArgs other2 = (EditReminderFragmentArgs) other;
            long itemId = other2.itemId;
            return this.itemId == itemId && this.isAddNew == other2.isAddNew;
        }
    }

    @Override
    public final int hashCode() {
        long itemId = this.itemId;
        // Example: itemId 5 and isAddNew true give 5 * 31 + 1231 = 1386; the itemId part matches
        // Long.hashCode, and 1231 and 1237 are the values Boolean.hashCode uses.
        int itemIdHash = (int)(itemId ^ itemId >>> 32);
        int addNewHash = this.isAddNew ? 1231 : 1237;
        return itemIdHash * 31 + addNewHash;
    }

    @Override
    public final String toString() {
        // Example output: EditReminderFragmentArgs(itemId=5, isAddNew=true).
        StringBuilder builder = new StringBuilder("EditReminderFragmentArgs(itemId=");
        builder.append(this.itemId);
        builder.append(", isAddNew=");
        builder.append(this.isAddNew);
        builder.append(")");
        return builder.toString();
    }
}
