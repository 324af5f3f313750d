@file:JvmName("FontRequests")

package R

import androidx.core.provider.FontRequest

/** Obfuscated alias of AndroidX's FontRequest constructor for a Google Fonts query (the provider's authority and package, no certificates). */
fun e_2(query: String): FontRequest =
    FontRequest("com.google.android.gms.fonts", "com.google.android.gms", query, emptyList())
