/*
 * Serializes a category with the preferences mapper and stores it under the key the reader loads
 * from.
 */
package i.am.com.affirmation.core.data.local.preferences

import app.model.AffirmationCategory

internal const val infoScreenAffirmationKey = "info_screen_affirmation"

internal class InfoScreenAffirmationWriter(private val value: AffirmationCategory) : (AppPreferences) -> Unit {

    override fun invoke(p1: AppPreferences) {

        p1.putString(infoScreenAffirmationKey, p1.mapper.toJson(value))
    }
}
