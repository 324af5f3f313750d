package functions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** Obfuscated alias of a view binding's inflate function, as a Kotlin function type. */
typealias InflateFunction = (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding
