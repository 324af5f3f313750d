/*
 * Loads the app themes description from a raw resource with the repository's mapper, using an
 * empty InfoThemesOfApp as fallback, and stores the result in the repository's atomic reference
 * before returning it.
 */
package i.am.com.affirmation.core.data.repository

import com.google.gson.reflect.TypeToken
import i.am.com.affirmation.domain.data.entity.app_theme.info.InfoThemesOfApp
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.write

internal class ThemesInfoInitializer(private val repository: ThemesRepository) : () -> InfoThemesOfApp {

    /**
     * The write lock is held across reading and storing, so code taking the same lock waits until
     * the reference is set.
     */
    override fun invoke(): InfoThemesOfApp = repository
        .run {
            (lock.value as ReentrantReadWriteLock).write {
                (mapper.readJson(
                    app.resources.openRawResource(2131951642)
                        .bufferedReader(),
                    object : TypeToken<InfoThemesOfApp>() { },
                    InfoThemesOfApp()
                ) as InfoThemesOfApp).also((atomicInfo.value as AtomicReference<Any>)::set)
            }
        }
}
