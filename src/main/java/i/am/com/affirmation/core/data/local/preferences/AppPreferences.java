/*
 * Stores and reads the app's settings: selected categories, gender, locale, subscription and
 * button flags, per-file-type backup times and the info-screen affirmation. JSON-valued settings
 * go through the shared mapper, while flags and times use the plain SharedPreferences typed
 * getters from the base class. The locale is derived from the device the first time it is read and
 * then written back, so later reads return the stored value. Backup-time keys are built from the
 * file type's enum name, so the getter, clear and save methods must build the same key.
 */
package i.am.com.affirmation.core.data.local.preferences;

import tokens.CategoriesToken;

import reflect.Intrinsics;

import app.model.AffirmationCategory;

import com.google.gson.Gson;

import i.am.com.affirmation.core.App;
import i.am.com.affirmation.domain.data.entity.enums.AppLocale;
import i.am.com.affirmation.domain.data.entity.enums.BackupFileType;
import i.am.com.affirmation.domain.data.entity.enums.Gender;
import i.am.com.affirmation.domain.data.mapper.GsonMapper;

import java.io.StringReader;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class AppPreferences extends BasePreferences {

    
    /**
     * Converts the JSON-stored settings (categories, gender, locale) to and from their typed
     * values.
     */
    public final GsonMapper mapper;


    
    public AppPreferences(
            GsonMapper mapper,
            App app) {
        super(app);
        Intrinsics.checkNotNullParameter(mapper, "mapper");

        this.mapper = mapper;
    }

    /*
     * Categories
     */

    public final Set getCategories() {
        // The empty set is passed as the fallback value, so callers receive a set rather than null
        // when nothing usable is stored.
        return (Set) mapper.fromJson(
                getString("categories"),
                new CategoriesToken(),
                EmptySet.INSTANCE);
    }

    public final Gender getGender() {
        // Gender.OTHER is the fallback, which in the repository means no gender subfolder is used
        // for asset paths.
        return (Gender) mapper.fromJsonEnum(
                getString("gender"),
                Gender.class,
                Gender.OTHER);
    }

    public final AffirmationCategory getInfoScreenAffirmation() {
        return InfoScreenAffirmationReader.INSTANCE.invoke(this);
    }

    public final AppLocale getLocale() {
        Gson gson = (Gson) mapper.gson.getValue();
        AppLocale deviceLocale = gson.fromJson(
                new StringReader(getString("locale")),
                AppLocale.class);

        // Nothing stored yet: derive the locale from the device, falling back to English.
        if (deviceLocale == null) {
            Locale defaultLocale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(defaultLocale, "getDefault(...)");

            // Traditional Chinese is picked only for language "zh" with country "TW"; any other
            // "zh" device falls to CHINESE in the last branch. For example, zh-HK becomes CHINESE.
            if (Intrinsics.areEqual(defaultLocale.getLanguage(), "zh")
                    && Intrinsics.areEqual(defaultLocale.getCountry(), "TW")) {
                deviceLocale = AppLocale.CHINESE_TRADITIONAL;
            } else if (!Intrinsics.areEqual(defaultLocale.getLanguage(), "zh")) {
                // For any other language, the first AppLocale whose language matches is used, so
                // enum order decides ties between locales that share a language.
                for (AppLocale candidate : AppLocale.values()) {
                    if (Intrinsics.areEqual(candidate.getLocale().getLanguage(), defaultLocale.getLanguage())) {
                        deviceLocale = candidate;
                        break;
                    }
                }

                deviceLocale = deviceLocale == null ? AppLocale.ENGLISH : deviceLocale;
            } else {
                deviceLocale = AppLocale.CHINESE;
            }

            // Persisting the derived value stops this derivation from running again and also sets
            // the RTL flag for it.
            setLocale(deviceLocale);
        }

        return deviceLocale;
    }

    public final boolean isActiveSubs() {
        // Defaults to false, so a missing value is treated as no active subscription; the
        // repository uses this to decide which paid categories count as free.
        return getPreferences().getBoolean("is_active_subs", false);
    }

    /** Whether the feed hides its menu buttons; shown unless stored otherwise. */
    public final boolean isButtonsHidden() {
        return getPreferences().getBoolean("is_buttons_hidden", false);
    }

    public final long getLastBackupTime(BackupFileType type) {
        Intrinsics.checkNotNullParameter(type, "type");

        // Locale.ENGLISH keeps the lower-casing the same on every device, so the key does not
        // change under locales with special casing rules such as Turkish.
        String key = type.name();
        Locale ENGLISH = Locale.ENGLISH;
        Intrinsics.checkNotNullExpressionValue(
                ENGLISH,
                "ENGLISH");
        key = key.toLowerCase(ENGLISH);
        Intrinsics.checkNotNullExpressionValue(
                key,
                "toLowerCase(...)");
        key = key + "_last_backup_time";
        Intrinsics.checkNotNullParameter(
                key,
                "key");

        // Returns 0 both when no backup was ever saved and after clearLastBackupTime.
        return getPreferences().getLong(key, 0L);
    }

    public final void clearLastBackupTime(BackupFileType type) {
        Intrinsics.checkNotNullParameter(type, "type");

        String key = type.name();
        Locale ENGLISH = Locale.ENGLISH;
        Intrinsics.checkNotNullExpressionValue(
                ENGLISH,
                "ENGLISH");
        key = key.toLowerCase(ENGLISH);
        Intrinsics.checkNotNullExpressionValue(
                key,
                "toLowerCase(...)");
        key = key + "_last_backup_time";
        Intrinsics.checkNotNullParameter(
                key,
                "key");

        // Writes 0 instead of removing the key, which reads back the same as never backed up.
        getPreferences().edit()
                .putLong(key, 0L)
                .apply();
    }

    /**
     * Stores the current time under the key getLastBackupTime reads, after a backup or restore of
     * that file type.
     */
    public final void saveBackupTime(BackupFileType type) {
        Intrinsics.checkNotNullParameter(type, "type");

        String key = type.name().toLowerCase(Locale.ENGLISH) + "_last_backup_time";
        getPreferences().edit()
                .putLong(key, System.currentTimeMillis())
                .apply();
    }

    public final void setInfoScreenAffirmation(AffirmationCategory value) {
        new InfoScreenAffirmationWriter(value).invoke(this);
    }

    public final void setLocale(AppLocale value) {
        Intrinsics.checkNotNullParameter(value, "value");

        // Only ARABIC sets the RTL flag; choosing any other locale writes false.
        putBoolean("is_rtl", value == AppLocale.ARABIC);
        putString("locale", mapper.toJson(value));
    }
}
