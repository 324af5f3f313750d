/*
 * Three fixed gender choices; $ENTRIES holds them in declaration order for Kotlin's entries.
 */
package i.am.com.affirmation.domain.data.entity.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Gender {
    FEMALE,
    MALE,
    OTHER;
    private final static EnumEntries<Gender> $ENTRIES = EnumEntriesKt.enumEntries(Gender.values());
}
