/*
 * Maps each enum constant's ordinal to a fixed 1-based number, so code can branch on numbers that
 * do not depend on the order in which the constants are declared. The static initializer runs
 * once, when the class is first initialized, and fills one array per enum in turn. Each array is
 * assigned to its field only after all of its entries are set.
 */
package app.animation2;

import i.am.com.affirmation.domain.data.entity.enums.AppLocale;
import i.am.com.affirmation.domain.data.entity.enums.DayOfWeek;
import i.am.com.affirmation.domain.data.entity.enums.ReminderSound;
import i.am.com.affirmation.domain.data.entity.enums.TextSize;

// Ordinal-to-case tables for switches over these enums
public abstract class EnumSwitchMaps {
    /**
     * Indexed by DayOfWeek ordinal; MONDAY through SUNDAY hold 1 through 7, in that order.
     */
    public static final int[] $SwitchMap$i$am$com$affirmation$domain$data$entity$enums$DayOfWeek;
    /**
     * Indexed by ReminderSound ordinal; the seventeen listed constants hold 1 through 17 in the
     * order they are set below.
     */
    public static final int[] $SwitchMap$i$am$com$affirmation$domain$data$entity$enums$ReminderSound;
    /**
     * Indexed by AppLocale ordinal; the sixteen listed constants hold 1 through 16, with ARABIC
     * first and CHINESE_TRADITIONAL last.
     */
    public static final int[] $SwitchMap$i$am$com$affirmation$domain$data$entity$enums$AppLocale;

    static {
        // Sized from values().length so that every ordinal is a valid index. A constant not listed
        // below keeps the default 0, which matches no assigned number. For example, if SUNDAY were
        // declared first, dayOfWeekMap[0] would hold 7.
        int[] dayOfWeekMap = new int[DayOfWeek.values().length];
        try {
            // Each assignment sits in its own try. If a named constant is missing from the enum at
            // run time, the NoSuchFieldError is swallowed and that slot stays 0, while the
            // remaining entries and the class initialization still complete.
            dayOfWeekMap[DayOfWeek.MONDAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dayOfWeekMap[DayOfWeek.TUESDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            dayOfWeekMap[DayOfWeek.WEDNESDAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            dayOfWeekMap[DayOfWeek.THURSDAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            dayOfWeekMap[DayOfWeek.FRIDAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            dayOfWeekMap[DayOfWeek.SATURDAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            dayOfWeekMap[DayOfWeek.SUNDAY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // Assigned only once the whole array is filled.
        $SwitchMap$i$am$com$affirmation$domain$data$entity$enums$DayOfWeek = dayOfWeekMap;
        // Same scheme for ReminderSound, from WITHOUT_SOUND as 1 to VIDEO_GAME as 17.
        int[] reminderSoundMap = new int[ReminderSound.values().length];
        try {
            reminderSoundMap[ReminderSound.WITHOUT_SOUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            reminderSoundMap[ReminderSound.SYSTEM_DEFAULT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            reminderSoundMap[ReminderSound.ACME_SIREN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            reminderSoundMap[ReminderSound.CHIMES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            reminderSoundMap[ReminderSound.COIN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            reminderSoundMap[ReminderSound.CORRECT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            reminderSoundMap[ReminderSound.DOMINO.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            reminderSoundMap[ReminderSound.DROP.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            reminderSoundMap[ReminderSound.DRUMS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            reminderSoundMap[ReminderSound.FROG.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            reminderSoundMap[ReminderSound.GALAXY.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            reminderSoundMap[ReminderSound.MAGIC_WAND.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            reminderSoundMap[ReminderSound.MESSENGER.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            reminderSoundMap[ReminderSound.POSITIVE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            reminderSoundMap[ReminderSound.SPACESHIP.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            reminderSoundMap[ReminderSound.TADA.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            reminderSoundMap[ReminderSound.VIDEO_GAME.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$i$am$com$affirmation$domain$data$entity$enums$ReminderSound = reminderSoundMap;
        // Same scheme for AppLocale, where each listed locale gets its own number.
        int[] appLocaleMap = new int[AppLocale.values().length];
        try {
            appLocaleMap[AppLocale.ARABIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            appLocaleMap[AppLocale.DEUTSCH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            appLocaleMap[AppLocale.ENGLISH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            appLocaleMap[AppLocale.SPANISH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            appLocaleMap[AppLocale.FRENCH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            appLocaleMap[AppLocale.ITALIAN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            appLocaleMap[AppLocale.JAPANESE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            appLocaleMap[AppLocale.KOREAN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            appLocaleMap[AppLocale.DUTCH.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            appLocaleMap[AppLocale.PORTUGUESE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            appLocaleMap[AppLocale.RUSSIAN.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            appLocaleMap[AppLocale.SWEDISH.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            appLocaleMap[AppLocale.THAI.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            appLocaleMap[AppLocale.TURKISH.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            appLocaleMap[AppLocale.CHINESE.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            appLocaleMap[AppLocale.CHINESE_TRADITIONAL.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$i$am$com$affirmation$domain$data$entity$enums$AppLocale = appLocaleMap;
        // TextSize is handled the same way: SMALL, NORMAL and LARGE map to 1, 2 and 3.
        int[] textSizeMap = new int[TextSize.values().length];
        try {
            textSizeMap[TextSize.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            textSizeMap[TextSize.NORMAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            textSizeMap[TextSize.LARGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
