package fontrequest

import androidx.core.provider.FontRequest

/** A downloadable-font request to the Google fonts provider for [query] (androidx FontRequest). */
fun FontQuery(query: String): FontRequest =
    FontRequest("com.google.android.gms.fonts", "com.google.android.gms", query, emptyList())
