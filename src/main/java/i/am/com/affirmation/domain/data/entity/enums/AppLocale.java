/*
 * Lists the app's content languages; each constant pairs a Locale with the assets folder its texts
 * come from, read back through getLocale and getAssetDir.
 */
package i.am.com.affirmation.domain.data.entity.enums;

import java.util.Locale;

/**
 * The content languages the app offers. Each has the locale it shows and the assets folder its
 * texts are read from; the folder ends with "/" because callers append file names to it.
 */
public enum AppLocale {
    ENGLISH(new Locale("en"), "en/"),
    ARABIC(new Locale("ar"), "ar/"),
    /**
     * Both Chinese variants share the language zh and differ by region, and their folders are zh/
     * and zh_tw/, so the folder name is not always the locale's code.
     */
    CHINESE(new Locale("zh", "CN"), "zh/"),
    CHINESE_TRADITIONAL(new Locale("zh", "TW"), "zh_tw/"),
    DEUTSCH(new Locale("de"), "de/"),
    DUTCH(new Locale("nl"), "nl/"),
    FRENCH(new Locale("fr"), "fr/"),
    ITALIAN(new Locale("it"), "it/"),
    JAPANESE(new Locale("ja"), "ja/"),
    KOREAN(new Locale("ko"), "ko/"),
    PORTUGUESE(new Locale("pt"), "pt/"),
    RUSSIAN(new Locale("ru"), "ru/"),
    SPANISH(new Locale("es"), "es/"),
    SWEDISH(new Locale("sv"), "sv/"),
    THAI(new Locale("th"), "th/"),
    TURKISH(new Locale("tr"), "tr/");

    private final Locale locale;
    private final String assetDir;

    AppLocale(Locale locale, String assetDir) {
        this.locale = locale;
        this.assetDir = assetDir;
    }

    public final Locale getLocale() {
        return locale;
    }

    public final String getAssetDir() {
        return assetDir;
    }
}
