/*
 * Gson type token that captures InfoThemesOfApp as the type to deserialize into.
 */
package affirmation.cache;

import com.google.gson.reflect.TypeToken;

import i.am.com.affirmation.domain.data.entity.app_theme.info.InfoThemesOfApp;

public final class AppThemeInfoListToken extends TypeToken<InfoThemesOfApp> {
}
