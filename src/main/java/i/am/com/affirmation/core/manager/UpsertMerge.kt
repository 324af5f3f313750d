/*
 * Merges new widget params into a stored widget, then hands the result to UpdateIfNeedFlow.
 * Non-null param fields win over the widget's own, the message index is reset when the message set
 * changes, and the theme's text size is reapplied when the theme changes or the widget is new.
 */
package i.am.com.affirmation.core.manager

import io.reactivex.Completable
import io.reactivex.Single
import app.widget.model.AppWidget
import app.widget.model.WidgetParams
import app.widget.model.copy

internal class UpsertMerge(
    private val manager: WidgetManagerImpl,
    private val params: WidgetParams?
) : (Pair<AppWidget, Boolean>) -> Completable {
    override fun invoke(p1: Pair<AppWidget, Boolean>): Completable {
        val widget = p1.first
        val isNew = p1.second

        val p = params

        // Falls back to the selected categories when neither the widget nor the params have any
        val categoriesCopy = if (widget.categories.isEmpty().and(p?.categories.isNullOrEmpty())) {
            val categories = manager.preferences.categories

            when (p) {
                null  -> WidgetParams(categories = categories)
                else -> p.copy(categories = categories)
            }
        } else {
            p
        }

        // Each field takes the params value when it is non-null and keeps the widget's value
        // otherwise.
        val copy = widget.copy(
            width = categoriesCopy?.width ?: widget.width,
            height = categoriesCopy?.height ?: widget.height,
            interval = categoriesCopy?.interval ?: widget.interval,
            textSize = categoriesCopy?.textSize ?: widget.textSize,
            name = categoriesCopy?.name ?: widget.name,
            categories = categoriesCopy?.categories ?: widget.categories,
            themeId = categoriesCopy?.themeId ?: widget.themeId
        )

        // For example widget categories {A} with params categories {A, B} differ, so the index
        // restarts at 0; equal categories keep the old index unless isUpdateAffirmation is true.
        val messageIndex = when {
            copy.categories == widget.categories
                && p?.isUpdateAffirmation != true -> copy.messageIndex

            else -> 0
        }

        // A missing theme or a failed theme load leaves the merged copy without the theme text
        // size instead of failing.
        val prepared = when {
            widget.themeId != copy.themeId || isNew -> {
                manager
                    .getThemesInfo()
                    .map { CopyThemeLookup(new = copy)(it) }
                    .map { CopyThemeToWidget(new = copy)(it) }
                    .onErrorReturnItem(copy)
            }

            else -> Single.just(copy)
        }

        // The index is set after the theme step so that step cannot change it, and
        // UpdateIfNeedFlow compares the result with the original widget.
        return prepared
            .map { CopyMessageIndex(messageIndex = messageIndex)(it) }
            .flatMapCompletable { UpdateIfNeedFlow(params = p, widget = widget, manager = manager, isNew = isNew)(it) }
    }
}
