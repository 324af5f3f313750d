package i.am.com.affirmation.util

import android.content.Context

/** The Kotlin callers' form of AppUtilKt.getString: a string of the app's (localised) resources. */
fun getLocalizedString(context: Context, resId: Int): String = AppUtilKt.getString(context, resId)

/** The Kotlin callers' form of AppUtilKt.showToast. */
fun Context.showToast(message: String) = AppUtilKt.showToast(this, message)
