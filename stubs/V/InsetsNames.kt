// Obfuscated aliases: the insets code names AndroidX's core view insets API under package V.
package V

typealias OnApplyWindowInsetsListener = androidx.core.view.OnApplyWindowInsetsListener
typealias ViewCompat = androidx.core.view.ViewCompat
typealias WindowInsetsCompat = androidx.core.view.WindowInsetsCompat
