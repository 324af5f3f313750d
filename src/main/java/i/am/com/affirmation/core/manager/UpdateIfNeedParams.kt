/*
 * Reloads a widget's message items when they may be out of date and emits the widget id either
 * way.
 */
package i.am.com.affirmation.core.manager

import io.reactivex.Single
import app.widget.model.AppWidget
import i.am.com.affirmation.domain.data.entity.enums.CategoryType
import app.widget.model.WidgetParams

internal class UpdateIfNeedParams(
    private val widget: AppWidget,
    private val params: WidgetParams?,
    private val manager: WidgetManagerImpl,
    private val isNew: Boolean
) : (AppWidget) -> Single<Int> {
    override fun invoke(it: AppWidget): Single<Int> {
        if (widget.categories != it.categories
            || params?.isUpdateAffirmation == true
            || isNew
        ) {
            // Loading runs when categories changed, the params ask to update the affirmation, or
            // the widget is new; loadItems is cast to Single<Unit> and its result replaced by the
            // id.
            return (manager
                .widgetHelper
                .loadItems(it.id.toLong(), it.categories as Set<CategoryType>) as Single<Unit>)
                .map(ReturnWidgetAnonymous(it = it))
        } else {
            return Single.just(it.id)
        }
    }

}
