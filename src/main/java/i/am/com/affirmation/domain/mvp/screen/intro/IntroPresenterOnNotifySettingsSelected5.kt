/*
 * Ignores its list input and loads screen affirmations through the cache delegate for the
 * categories in the user's preferences, mapped to category types.
 */
package i.am.com.affirmation.domain.mvp.screen.intro

import affirmation.cache.CacheDelegate
import kotlin.jvm.internal.Lambda
import mapper.CategoryTypeMapper

internal class IntroPresenterOnNotifySettingsSelected5(
    private val presenter: IntroPresenter
) : Lambda<Any>(1), Function1<List<*>, Any> {

    override fun invoke(it: List<*>): Any {
        return (presenter.screenAffirmation.value as CacheDelegate).loadItems(1L, CategoryTypeMapper.map(presenter.getPreferences().categories))
    }
}
