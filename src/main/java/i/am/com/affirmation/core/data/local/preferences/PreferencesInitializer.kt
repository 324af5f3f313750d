/*
 * Opens the app's package-named private preferences file and, before handing it out, removes every
 * widget size entry and the widget message index. The removals are queued on one editor and
 * applied together, while all other keys stay untouched.
 */
package i.am.com.affirmation.core.data.local.preferences

import android.content.Context
import android.content.SharedPreferences

internal class PreferencesInitializer(private val owner: BasePreferences) : () -> SharedPreferences {

    override fun invoke(): SharedPreferences {
        val context: Context = owner.app
        return context.getSharedPreferences(
            "${context.packageName}_preferences",
            Context.MODE_PRIVATE
        ).apply {
            // Drop stale widget entries
            val editor = edit()
            all.keys.forEach {
                if (it.startsWith("widget_size_")) {
                    editor.remove(it)
                } else if (it == "widget_message_index") {
                    editor.remove(it)
                }
            }
            editor.apply()
        }
    }
}
