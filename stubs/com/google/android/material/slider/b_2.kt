package com.google.android.material.slider

/** Obfuscated alias of the slider a Material slider listener is handed (its base is not public API). */
typealias b_2 = android.view.View
