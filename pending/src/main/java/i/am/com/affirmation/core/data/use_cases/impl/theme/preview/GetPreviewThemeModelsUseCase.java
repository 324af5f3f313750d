package i.am.com.affirmation.core.data.use_cases.impl.theme.preview;

import contracts.UseCase;

import affirmation.cache.ComparatorAdapter;

import i.am.com.affirmation.domain.component.ComponentProvider;
import i.am.com.affirmation.domain.data.entity.app_theme.info.ThemeInfo;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import kotlin.collections.CollectionsKt;

import w7.ThemeItem;

public final class GetPreviewThemeModelsUseCase extends BaseGetPreviewThemeModels implements UseCase {
    @Override
    public final Object invoke(Object themeId) {
        // The argument must be a Number; null throws NullPointerException.
        return getThemeModels(((Number) themeId).intValue());
    }

    @Override
    public final Object invoke() {
        // Without an argument the stored "theme_id" is used, or 0 when absent.
        return getThemeModels(ComponentProvider.instance.getDataRepository().getLocal().getPreferences()
                .getPreferences().getInt("theme_id", 0));
    }

    public final Single<List<ThemeItem>> getThemeModels(int themeId) {
        // Premium state is read when getThemeModels runs, not when the result is subscribed, so a
        // later change needs a new call.
        boolean isPremium = ComponentProvider.instance.getDataRepository().getLocal().getPreferences().isActiveSubs();
        Observable<ThemeInfo> observableThemesInfo = BaseGetPreviewThemeModels.observableThemesInfo();
        Observable<ThemeItem> models = observableThemesInfo.concatMapSingle(new GetPreviewThemeModelsUseCaseInvoke1(this, themeId, isPremium)::invoke);
        ComparatorAdapter comparator = new ComparatorAdapter(1, BaseGetPreviewThemeModelsSort1.INSTANCE);
        Single<List<ThemeItem>> list = models.toList();
        return list.map(items -> CollectionsKt.sortedWith(items, comparator));
    }
}
