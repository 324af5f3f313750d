/*
 * Builds lookup tables, indexed by enum ordinal, that give small case numbers for switching on
 * CategoryType and Gender. MY maps to 1, FAVORITES to 2 and Gender.OTHER to 1, while every other
 * constant stays 0.
 */
package affirmation.cache;

import i.am.com.affirmation.domain.data.entity.enums.CategoryType;
import i.am.com.affirmation.domain.data.entity.enums.Gender;

public abstract class AffirmationSwitchMaps {
    public static final int[] $SwitchMap$i$am$com$affirmation$domain$data$entity$enums$CategoryType;
    public static final int[] $SwitchMap$i$am$com$affirmation$domain$data$entity$enums$Gender;

    static {
        int[] categoryTypes = new int[CategoryType.values().length];
        // Each entry has its own try, so a constant missing at runtime leaves only that slot at 0
        // and the rest are still filled.
        try {
            categoryTypes[CategoryType.MY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            categoryTypes[CategoryType.FAVORITES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$i$am$com$affirmation$domain$data$entity$enums$CategoryType = categoryTypes;
        int[] genders = new int[Gender.values().length];
        try {
            genders[Gender.OTHER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$i$am$com$affirmation$domain$data$entity$enums$Gender = genders;
    }
}
