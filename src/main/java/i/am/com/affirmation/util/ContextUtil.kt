/*
 * Builds a share action for content Uris. Each call of the returned function wraps the Uri in an
 * ACTION_SEND intent typed by the content resolver, then wraps that in a chooser. It grants read
 * and write Uri permission to every activity that resolves the chooser, then starts it.
 */
package i.am.com.affirmation.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build

// Default no-op intent setup.
private val intent: Intent.() -> Unit = {}

@Suppress("DEPRECATION")
fun Context.share(): (Uri) -> Unit {
    val function: (Uri, Intent) -> Unit = { uri: Uri, intent: Intent ->
        packageManager
            .run {
                // From API 33, queryIntentActivities takes ResolveInfoFlags; older releases use
                // the int overload.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                    queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                else queryIntentActivities(
                    intent,
                    PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
                )
            }
            .forEach {
                grantUriPermission(
                    it.activityInfo.packageName,
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
            }
        startActivity(intent)
    }
    // A fresh intent is built on every call, so the returned function can share many Uris.
    return { uri: Uri ->
        val type = contentResolver.getType(uri)
        val intent = Intent(Intent.ACTION_SEND)
            .setType(type)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .putExtra(Intent.EXTRA_STREAM, uri)
        val intentChooser = Intent.createChooser(intent, "Share File")
        function(uri, intentChooser)
    }
}
