/*
 * Holds an EnumEntries list built once from all IntroAdapterMvp$Items values, in declaration
 * order.
 */
package app.intro2;

import kotlin.enums.EnumEntries;

import i.am.com.affirmation.domain.mvp.screen.intro.adapter.IntroAdapterMvp$Items;

import kotlin.enums.EnumEntriesKt;

public abstract class IntroItemEntries {
    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(IntroAdapterMvp$Items.values());
}
