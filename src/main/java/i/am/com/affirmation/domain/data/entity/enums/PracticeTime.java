/*
 * Three practice time choices, MIN_1, MIN_5 and MIN_10; $ENTRIES lists them in declaration order.
 */
package i.am.com.affirmation.domain.data.entity.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PracticeTime {
    MIN_1,
    MIN_5,
    MIN_10;
    private final static EnumEntries<PracticeTime> $ENTRIES = EnumEntriesKt.enumEntries(PracticeTime.values());
}
