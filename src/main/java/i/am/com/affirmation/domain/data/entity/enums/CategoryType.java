/*
 * Lists the category kinds and gives each an iconPath, built once when the enum is created from
 * its lowercased name.
 */
package i.am.com.affirmation.domain.data.entity.enums;

import com.google.android.gms.internal.auth.Z_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * By default Gson maps enum values by constant name, and iconPath also depends on the name, so
 * renaming a constant changes both JSON matching and the icon path.
 */
public enum CategoryType {
    COMMON_TOPICS,
    MY,
    FAVORITES,
    BODY_POSITIVITY,
    POSITIVE_THINKING,
    STRESS_AND_ANXIETY,
    LOVE_RELATIONSHIPS,
    PERSONAL_GROWTH,
    SPIRITUAL,
    HAPPINESS,
    GRATITUDE,
    HEALTH_WELL_BEING,
    HARD_TIMES,
    SELF_LOVE,
    HEARTBROKEN,
    FAITH,
    CALM,
    WEALTH,
    BUSINESS,
    WORK_CAREER,
    RELATIONSHIPS,
    ROMANCE,
    NEW_BEGINNINGS,
    ADDICTION,
    NIGHT_SLEEP,
    MORNING,
    PARENTING,
    PREGNANCY,
    CONFIDENCE,
    HEAL,
    COUPLES,
    KIDS,
    MOTIVATION_QUOTES,
    AFFIRMING_QUESTIONS,
    MOTIVATION,
    PEACE,
    HUSTLING,
    SCHOOL,
    GRIEF,
    FEELING_SASSY;

    private final String iconPath;
    private final static EnumEntries<CategoryType> $ENTRIES = EnumEntriesKt.enumEntries(CategoryType.values());

    CategoryType() {
        String name = this.name();
        Locale locale = Locale.ENGLISH;
        Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
        String iconName = name.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(iconName, "toLowerCase(...)");
        this.iconPath = Z_2.h(
            "file:///android_asset/category/icons/ic_category_", iconName, ".jpg"
        );
    }

    public final String getIconPath() {
        return this.iconPath;
    }
}
