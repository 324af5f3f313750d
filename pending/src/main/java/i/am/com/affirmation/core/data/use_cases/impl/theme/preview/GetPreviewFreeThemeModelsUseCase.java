package i.am.com.affirmation.core.data.use_cases.impl.theme.preview;

import affirmation.cache.ComparatorAdapter;

import i.am.com.affirmation.domain.component.ComponentProvider;
import i.am.com.affirmation.domain.data.entity.app_theme.info.ThemeInfo;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import kotlin.collections.CollectionsKt;

import w7.ThemeItem;

public final class GetPreviewFreeThemeModelsUseCase extends BaseGetPreviewThemeModels {
    @Override
    public final Object invoke() {
        // The selected theme id is read once, when invoke runs, and is 0 when "theme_id" was never
        // stored. A later change is not seen by the returned chain.
        int themeId = ComponentProvider.instance.getDataRepository().getLocal().getPreferences().getPreferences()
                .getInt("theme_id", 0);
        Observable<ThemeInfo> observableThemesInfo = BaseGetPreviewThemeModels.observableThemesInfo();
        Observable<ThemeInfo> filtered = observableThemesInfo.filter(GetPreviewFreeThemeModelsUseCaseInvoke1.INSTANCE::invoke);
        Observable<ThemeItem> models = filtered.concatMapSingle(new GetPreviewFreeThemeModelsUseCaseInvoke2(this, themeId)::invoke);
        // Same comparator as GetPreviewThemeModelsUseCase, so both lists sort alike.
        ComparatorAdapter comparator = new ComparatorAdapter(1, BaseGetPreviewThemeModelsSort1.INSTANCE);
        Single<List<ThemeItem>> list = models.toList();
        return list.map(items -> CollectionsKt.sortedWith(items, comparator));
    }
}
