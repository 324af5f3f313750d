package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

/**
 * Stand-in for the analytics Kotlin extension (not served here): the shared FirebaseAnalytics.
 */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getShared()
