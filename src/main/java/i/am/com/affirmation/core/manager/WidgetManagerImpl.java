/*
 * Manages the app's home-screen widgets on top of the alarm scheduling inherited from
 * BaseAlarmManager. Each public operation builds an RxJava chain from small step objects that
 * receive this manager. Those steps call back into getCache, upsert, getAppWidgetModel,
 * getThemesInfo and the alarm wrappers at the end of the class. update, check and nextMessage each
 * attach a logging step for failures. The system widget manager, the widget cache and the two use
 * cases sit in holders read through getValue.
 */
package i.am.com.affirmation.core.manager;

import I9.f_2;
import I9.l_2;

import T9.c_2;
import T9.h_2;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontsContractCompat;

import callbacks.ConsumerAdapter;

import app.dispatch.WidgetSettingsMapper;

import v7.FontSpec;

import functions.WidgetFunctionAdapter;

import app.widget2.FontFetchCallback;

import affirmation.cache.CacheDelegate;

import i.am.com.affirmation.broadcast_receiver.AffirmationWidget;
import i.am.com.affirmation.core.App;
import i.am.com.affirmation.core.data.local.preferences.AppPreferences;
import i.am.com.affirmation.domain.data.entity.AlarmEventType;
import i.am.com.affirmation.domain.data.entity.app_theme.info.ThemeInfo;
import i.am.com.affirmation.domain.data.entity.enums.TextSize;
import i.am.com.affirmation.domain.data.entity.widget.AppWidgetModel;
import i.am.com.affirmation.domain.data.local.cache.DiskCache;
import i.am.com.affirmation.domain.data.use_case.impl.AppWidgetModelUseCase;
import i.am.com.affirmation.domain.data.use_case.impl.ThemesUseCase;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;

import io.reactivex.internal.operators.single.e_2;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import logging.ErrorLogger;

import app.widget.model.WidgetParams;

import schedulers.AppSchedulers;

import storage.WidgetCache;

import usecases.KotlinFunctionAdapter;

import w9.o_2;

import widget.WidgetManager;

public final class WidgetManagerImpl extends BaseAlarmManager implements WidgetManager {
    // Private, so Kotlin callers reach the values through the getters below.
    private final c_2 appWidgetManager;
    /**
     * Holds the WidgetCache built on the disk cache. Code reads it through getCache.
     */
    private final c_2 cache;
    private final c_2 getAppWidgetModel;
    private final c_2 themesInfo;
    /**
     * io is used for font loading, id lookup and deletion. main is passed only after
     * TypefaceToRemoteViews in updateAppWidget.
     */
    public final AppSchedulers schedulers;
    public final AppPreferences preferences;
    public final CacheDelegate widgetHelper;

    public WidgetManagerImpl(AppSchedulers schedulers, AppPreferences preferences, CacheDelegate cacheDelegate, App app) {
        super(app);
        this.schedulers = schedulers;
        this.preferences = preferences;
        this.widgetHelper = cacheDelegate;
        this.appWidgetManager = kotlin.a_2.a(new AppWidgetManagerProvider(app));
        this.cache = kotlin.a_2.a(() -> new WidgetCache(DiskCacheProviderKt.getDiskCache().invoke()));
        this.getAppWidgetModel = kotlin.a_2.a(AppWidgetModelProviderKt.getAppWidgetModel());
        this.themesInfo = kotlin.a_2.a(ThemesInfoProviderKt.getThemesInfo());
    }

    /**
     * Renders one widget. The theme's font is loaded, and the result passes through
     * TypefaceToRemoteViews, BuildRemoteViews and ScheduleWidgetAlarm in that order. Errors are
     * handed to LogUpdateAppWidgetError.
     */
    public static final F9.b_2 updateAppWidget(WidgetManagerImpl manager, AppWidgetModel model) {
        FontSpec font = model.getTheme().style.fontSpec;
        TextSize textSize = model.getDetail().textSize;
        SingleOnSubscribe loadFont = emitter -> {
            w9.p_2 fontCallback = w9.p_2.of(emitter);
            FontFetchCallback callback = new FontFetchCallback(font.italic, manager.app, fontCallback, manager.app, font, fontCallback);
            // A theme without a bundled font (0) goes straight to the font request and its fallback.
            try {
                // getFont reports success or failure to FontFetchCallback. A resource id that does
                // not exist throws instead, so the catch sends it to the same failure path with
                // the not-found reason.
                ResourcesCompat.getFont(manager.app, font.fontResId, callback, null);
            } catch (Resources.NotFoundException missing) {
                callback.onFontRetrievalFailed(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND);
            }
        };
        io.reactivex.internal.operators.single.a_2 fontSingle = new io.reactivex.internal.operators.single.a_2(loadFont);
        // Style 2 is ITALIC, 1 is BOLD, 0 is NORMAL
        Typeface typeface = Typeface.defaultFromStyle(font.italic ? 2 : textSize == TextSize.LARGE ? 1 : 0);
        C9.d_2.a(typeface, "value is null");
        o_2 withDefault = new J9.b_2(fontSingle, null, typeface);
        AppSchedulers schedulers = manager.schedulers;
        o_2 subscribed = withDefault.g(schedulers.io);
        Scheduler io = schedulers.io;
        e_2 observed = subscribed.c(io);
        TypefaceToRemoteViews first = new TypefaceToRemoteViews(manager, model);
        // schedulers.main is passed after TypefaceToRemoteViews, and io again after
        // BuildRemoteViews. Reordering these lines changes which scheduler each step is paired
        // with.
        e_2 firstStep = new I9.c_2(observed, 2, new KotlinFunctionAdapter(first, 28)).c(schedulers.main);
        BuildRemoteViews second = new BuildRemoteViews(manager, model);
        e_2 secondStep = new I9.c_2(firstStep, 2, new KotlinFunctionAdapter(second, 29)).c(io);
        ScheduleWidgetAlarm third = new ScheduleWidgetAlarm(manager, model);
        I9.c_2 thirdStep = new I9.c_2(secondStep, 2, new WidgetFunctionAdapter(third, 0));
        LogUpdateAppWidgetError fourth = new LogUpdateAppWidgetError(manager);
        J9.a_2 completable = new J9.a_2(thirdStep, new ConsumerAdapter(fourth, 19), 0);
        J9.b_2 result = new J9.b_2(completable, null, h_2.a);
        return new F9.b_2(1, result);
    }

    /**
     * Looks up the widget's cached entry and passes it through WidgetWithFalseFlag.
     * WidgetSettingsMapper's apply is supplied as the alternative source for this widget id, and
     * UpsertMerge then combines the result with params.
     */
    public static final io.reactivex.internal.operators.single.d_2 upsert(WidgetManagerImpl manager, int widgetId,
            WidgetParams params) {
        e_2 cached = new e_2(manager.getCache().getByWidgetId(widgetId));
        I9.c_2 mapped = new I9.c_2(cached, 2, new KotlinFunctionAdapter(WidgetWithFalseFlagKt.getWidgetWithFalseFlag(), 22));
        WidgetSettingsMapper fallback = new WidgetSettingsMapper(widgetId, 3, manager);
        J9.b_2 withFallback = new J9.b_2(mapped, fallback::apply, null);
        UpsertMerge save = new UpsertMerge(manager, params);
        return new io.reactivex.internal.operators.single.d_2(withFallback, new KotlinFunctionAdapter(save, 23));
    }

    /**
     * Re-applies every placed widget; failures are logged and still reach the caller.
     */
    public final F9.d_2 check() {
        // The cancel runs inside the callable rather than directly in check. It therefore happens
        // as part of the chain on schedulers.io, ahead of WidgetIdsLookup.
        Callable callable = () -> {
            cancelAlarm(new AlarmEventType.Widget(2645L, Calendar.getInstance()));
            return Unit.INSTANCE;
        };
        e_2 source = new I9.h_2(2, callable).g(this.schedulers.io);
        // WidgetIdsLookup supplies the ids, ListToDeferred spreads them, and UpsertByIdFunction
        // handles each one. LogCheckError receives any failure.
        io.reactivex.internal.operators.single.c_2 mapped = new io.reactivex.internal.operators.single.c_2(source, new WidgetFunctionAdapter(new WidgetIdsLookup(this), 5), 0);
        io.reactivex.internal.operators.mixed.a_2 flattened = new io.reactivex.internal.operators.mixed.a_2(mapped,
                new WidgetFunctionAdapter(ListToDeferredKt.getListToDeferred(), 6));
        w9.a_2 completable = new io.reactivex.internal.operators.observable.c_2(flattened,
                new WidgetFunctionAdapter(new UpsertByIdFunction(this), 7));
        return completable.a(new ConsumerAdapter(new LogCheckError(this), 21));
    }

    /**
     * Each id goes through ScheduleDeletedWidget and DeleteWidgetCache on the io scheduler. The
     * per-id results are collected into one list, which DeleteByIdsFunction receives together with
     * the original ids array.
     */
    public final F9.b_2 delete(int[] ids) {
        l_2 source = w9.h_2.c((Iterable) U9.j_2.X(ids));
        Scheduler scheduler = schedulers.io;
        C9.d_2.a(scheduler, "scheduler is null");
        io.reactivex.internal.operators.observable.a_2 subscribed = new io.reactivex.internal.operators.observable.a_2(
                source, scheduler, 2);
        f_2 flat = new f_2(subscribed, new ConsumerAdapter(new ScheduleDeletedWidget(this), 17), 0);
        I9.c_2 list = new io.reactivex.internal.operators.observable.a_2(flat,
                new KotlinFunctionAdapter(new DeleteWidgetCache(this), 20), 1).j();
        io.reactivex.internal.operators.single.c_2 result = new io.reactivex.internal.operators.single.c_2(list,
                new KotlinFunctionAdapter(new DeleteByIdsFunction(this, ids), 21), 0);
        return new F9.b_2(1, result);
    }

    public final AppWidgetManager getAppWidgetManager() {
        Object value = appWidgetManager.getValue();
        return (AppWidgetManager) value;
    }

    public final WidgetCache getCache() {
        return (WidgetCache) cache.getValue();
    }

    /**
     * Reads the cached entry for this id and passes it to NextMessageFlow, then to
     * RebuildAppWidget. Failures are handed to LogNextMessageError.
     */
    public final F9.d_2 nextMessage(long id) {
        e_2 source = new e_2(getCache().getByWidgetId(id));
        io.reactivex.internal.operators.single.c_2 mapped = new io.reactivex.internal.operators.single.c_2(source,
                new KotlinFunctionAdapter(new NextMessageFlow(this), 25), 0);
        w9.a_2 completable = new io.reactivex.internal.operators.single.d_2(mapped,
                new KotlinFunctionAdapter(new RebuildAppWidget(this), 26));
        return completable.a(new ConsumerAdapter(new LogNextMessageError(this), 18));
    }

    /**
     * Ids are resolved inside the callable on the io scheduler. With no ids, the placed widgets
     * are therefore read when the chain runs, not when update is called. UpdateWidgetById then
     * handles each id with params.
     */
    public final F9.d_2 update(WidgetParams params, int... ids) {
        // No ids means every placed widget, otherwise exactly the given ids.
        Callable task = () -> ids.length == 0 ? getWidgetIds(JvmClassMappingKt.getKotlinClass(AffirmationWidget.class)) : U9.j_2.X(ids);
        e_2 source = new I9.h_2(2, task).g(this.schedulers.io);
        io.reactivex.internal.operators.mixed.a_2 flattened = new io.reactivex.internal.operators.mixed.a_2(source,
                new KotlinFunctionAdapter(UpdateListToDeferredKt.getUpdateListToDeferred(), 27));
        w9.a_2 completable = new io.reactivex.internal.operators.observable.c_2(flattened,
                new WidgetFunctionAdapter(new UpdateWidgetById(this, params), 4));
        return completable.a(new ConsumerAdapter(new LogUpdateError(this), 20));
    }

    /**
     * Scans every installed provider for one whose class name equals the Kotlin qualified name of
     * clazz, and returns that provider's widget ids. Only the first match counts. For example, an
     * AffirmationWidget placed twice gives two ids, while no match gives an empty list.
     */
    public final List getWidgetIds(KClass clazz) {
        List<AppWidgetProviderInfo> installedProviders = getAppWidgetManager().getInstalledProviders();
        Iterator<AppWidgetProviderInfo> it = installedProviders.iterator();
        while (it.hasNext()) {
            AppWidgetProviderInfo appWidgetProviderInfo = it.next();
            if (Objects.equals(appWidgetProviderInfo.provider.getClassName(), clazz.getQualifiedName())) {
                int[] appWidgetIds = getAppWidgetManager().getAppWidgetIds(appWidgetProviderInfo.provider);
                List list = U9.j_2.X(appWidgetIds);
                if (list != null) {
                    return list;
                }
                return EmptyList.INSTANCE;
            }
        }
        return EmptyList.INSTANCE;
    }

    /** The instance form the Kotlin steps call. */
    public final io.reactivex.internal.operators.single.d_2 upsert(int widgetId, WidgetParams params) {
        return upsert(this, widgetId, params);
    }

    public final Single<AppWidgetModel> getAppWidgetModel(int id) {
        // Only the Single type is checked at runtime; because of erasure, the element type is not
        // checked here.
        return (Single<AppWidgetModel>) ((AppWidgetModelUseCase) getAppWidgetModel.getValue()).invoke(id);
    }

    public final Single<List<ThemeInfo>> getThemesInfo() {
        return (Single<List<ThemeInfo>>) ((ThemesUseCase) themesInfo.getValue()).invoke();
    }

    public final App getContext() {
        return app;
    }

    public final ErrorLogger getErrorLogger() {
        return getAnalytics();
    }

    /**
     * schedule, cancel and getPendingIntent expose the inherited alarm methods under the names the
     * widget interface uses. As a result, step classes get the same request codes and default
     * flags as the base class.
     */
    public final void schedule(AlarmEventType event) {
        scheduleAlarm(event);
    }

    public final void cancel(AlarmEventType event) {
        cancelAlarm(event);
    }

    public final PendingIntent getPendingIntent(AlarmEventType event, Integer flags) {
        return createPendingIntent(event, flags);
    }
}
