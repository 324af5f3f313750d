/*
 * Describes scheduled alarm events of two kinds, Reminders and Widget, each a serializable value
 * with an id and a start Calendar. The base class turns an event into an int via getUniqueId,
 * adding the subclass's id to a per-kind base (1 for Reminders, 2 for Widget) scaled by a million,
 * so the two kinds fall into separate ranges. Each subclass compares and hashes on both id and
 * start, and equals only accepts its own class.
 */
package i.am.com.affirmation.domain.data.entity;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Calendar;

import alarm.AlarmEventCompanion;

public abstract class AlarmEventType implements Serializable {
    public static final AlarmEventCompanion Companion = new AlarmEventCompanion();
    private final int baseId;

    public abstract long getId();

    public abstract Calendar getStart();

    public AlarmEventType(int baseId) {
        this.baseId = baseId;
    }

    public final int getUniqueId() {
        // Example: Reminders with id 42 gives 1000000 + 42 = 1000042; Widget with id 7 gives
        // 2000007. Ids of 1000000 or more reach into the next kind's range, and the (int) cast
        // drops the high bits of larger longs.
        int base = this.baseId * 1000000;
        int eventId = this.hashCode();

        // If getId throws, the object's hashCode is used instead; the two subclasses here return a
        // stored field, so for them getId is the value used.
        try {
            eventId = (int) this.getId();
        } catch (Exception e) {
            // The hash code stays as the fallback id.
        }

        return base + eventId;
    }

    public static final class Reminders extends AlarmEventType {
        private final long id;
        private final Calendar start;

        public Reminders(long id, Calendar start) {
            super(1);
            this.id = id;
            this.start = start;
        }

        @Override
        public final long getId() {
            return this.id;
        }

        @Override
        public final Calendar getStart() {
            return this.start;
        }

        @Override
        public final int hashCode() {
            long id = this.id;
            // Folds the 64-bit id into an int the same way Long.hashCode does; start must be
            // non-null, as its hashCode is called directly.
            int idHash = (int) (id ^ id >>> 32);
            Calendar start = this.start;
            return start.hashCode() + idHash * 31;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AlarmEventType.Reminders)) {
                return false;
            } else {
                AlarmEventType.Reminders reminder = (AlarmEventType.Reminders) other;
                if (this.id != reminder.id) {
                    return false;
                } else if (!Intrinsics.areEqual(this.start, reminder.start)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final String toString() {
            long id = this.id;
            Calendar start = this.start;
            return "Reminders(id=" + id + ", start=" + start + ")";
        }

    }

    public static final class Widget extends AlarmEventType {
        private final long id;
        private final Calendar start;

        /**
         * The int id is widened to long; both constructors give base 2.
         */
        public Widget(int id, Calendar start) {
            super(2);
            this.id = (long) id;
            this.start = start;
        }

        @Override
        public final long getId() {
            return this.id;
        }

        @Override
        public final Calendar getStart() {
            return this.start;
        }

        @Override
        public final int hashCode() {
            // Same formula as Reminders.hashCode, so a Widget and a Reminders with equal id and
            // start share a hash while staying unequal.
            long id = this.id;
            int idHash = (int) (id ^ id >>> 32);
            Calendar start = this.start;
            return start.hashCode() + idHash * 31;
        }

        public Widget(long id, Calendar start) {
            super(2);
            this.id = id;
            this.start = start;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AlarmEventType.Widget)) {
                return false;
            } else {
                AlarmEventType.Widget widget = (AlarmEventType.Widget) other;
                if (this.id != widget.id) {
                    return false;
                } else if (!Intrinsics.areEqual(this.start, widget.start)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final String toString() {
            long id = this.id;
            Calendar start = this.start;
            return "Widget(id=" + id + ", start=" + start + ")";
        }
    }
}
