/*
 * Two Kotlin entry points that turn a receiver-style config block into the function AppUtilKt
 * expects; the Context extension forwards to the top-level form.
 */
package i.am.com.affirmation.util

import android.content.Context
import android.content.Intent
import kotlin.reflect.KClass

/*
 * The Kotlin forms the screens call of AppUtilKt.createIntentWithConfig: an intent for the class,
 * configured by the block.
 */

fun createIntentWithConfig(context: Context, klass: KClass<*>, config: Intent.() -> Unit): Intent =
    AppUtilKt.createIntentWithConfig(context, klass) { it.config() }

/**
 * On the JVM both forms take Context, KClass and a function, so this name keeps their signatures
 * from clashing.
 */
@JvmName("createIntentWithConfigOn")
fun Context.createIntentWithConfig(klass: KClass<*>, config: Intent.() -> Unit): Intent =
    createIntentWithConfig(this, klass, config)
