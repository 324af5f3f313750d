package i.am.com.affirmation.util

import android.content.Intent

// Default no-op intent setup.
private val intent: Intent.() -> Unit = {}
