package i.am.com.affirmation.util

import android.content.Context

/** Kotlin callers' form of AppUtilKt.shareText: opens the share sheet with the text. */
fun Context.shareText(text: String) = AppUtilKt.shareText(this, text)
