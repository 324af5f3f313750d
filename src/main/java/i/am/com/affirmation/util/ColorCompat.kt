package i.am.com.affirmation.util

import android.content.Context
import androidx.annotation.ColorRes

/** Kotlin callers' form of AppUtilKt.getColorCompat: the colour resolved against this context's theme. */
fun Context.getColorCompat(@ColorRes colorRes: Int): Int = AppUtilKt.getColorCompat(this, colorRes)
