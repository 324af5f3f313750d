/*
 * Each call builds AppPreferences from the component provider's mapper and the owner's app.
 */
package i.am.com.affirmation.core.data.local

import i.am.com.affirmation.core.data.local.preferences.AppPreferences
import i.am.com.affirmation.domain.data.mapper.GsonMapper

internal class PreferencesProvider(private val owner : LocalDataImpl) : () -> Any
{
    override fun invoke(): Any
    {
        // A mapper value that is not a GsonMapper throws ClassCastException.
        return AppPreferences(owner.componentProvider.mapper.value as GsonMapper, owner.app)
    }
}
