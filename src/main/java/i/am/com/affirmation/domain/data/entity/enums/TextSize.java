/*
 * Three text size choices, SMALL, NORMAL and LARGE, listed in $ENTRIES in declaration order.
 */
package i.am.com.affirmation.domain.data.entity.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TextSize {
    SMALL,
    NORMAL,
    LARGE;
    private final static EnumEntries<TextSize> $ENTRIES = EnumEntriesKt.enumEntries(TextSize.values());
}
