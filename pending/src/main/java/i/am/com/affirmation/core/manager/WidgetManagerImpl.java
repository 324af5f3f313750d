package i.am.com.affirmation.core.manager;

import I9.f_2;
import I9.l_2;

import T9.c_2;
import T9.h_2;

import actions.ActionAdapter;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.graphics.Typeface;

import app.dispatch2.BackgroundTask;

import callbacks.ConsumerAdapter;

import app.dispatch.WidgetSettingsMapper;

import font.Font;

import functions.WidgetFunctionAdapter;

import graphics.ColorStops;

import affirmation.cache.CacheDelegate;

import i.am.com.affirmation.core.App;
import i.am.com.affirmation.core.data.local.preferences.AppPreferences;
import i.am.com.affirmation.domain.data.entity.enums.TextSize;
import i.am.com.affirmation.domain.data.entity.widget.AppWidgetModel;
import i.am.com.affirmation.domain.data.local.cache.DiskCache;

import io.reactivex.internal.operators.single.e_2;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

import app.widget.model.WidgetParams;

import scheduling.AppSchedulers;

import storage.WidgetCache;

import app.tasks.DispatchingCallable;

import usecases.KotlinFunctionAdapter;

import w9.o_2;

import widget.WidgetManager;

/**
 * Widget management on top of the alarm base. AppWidgetManager, widget cache, model and theme info
 * are held as fields read through getValue().
 */
public final class WidgetManagerImpl extends BaseAlarmManager implements WidgetManager {
    public final c_2 appWidgetManager;
    public final c_2 cache;
    public final c_2 getAppWidgetModel;
    public final c_2 themesInfo;
    public final AppSchedulers schedulers;
    public final AppPreferences preferences;
    public final CacheDelegate widgetHelper;

    public WidgetManagerImpl(AppSchedulers schedulers, AppPreferences preferences, CacheDelegate cacheDelegate, App app) {
        super(app);
        this.schedulers = schedulers;
        this.preferences = preferences;
        this.widgetHelper = cacheDelegate;
        this.appWidgetManager = kotlin.a_2.a(new WidgetManagerImpl$appWidgetManager$2(app));
        this.cache = kotlin.a_2.a(WidgetManagerImpl$cache$2.INSTANCE);
        this.getAppWidgetModel = kotlin.a_2.a(WidgetManagerImpl$getAppWidgetModel$2.INSTANCE);
        this.themesInfo = kotlin.a_2.a(WidgetManagerImpl$getThemesInfo$2.INSTANCE);
    }

    /**
     * Builds the refresh chain for one widget: load the theme font, run three steps, then a final
     * consumer.
     */
    public static final F9.b_2 updateAppWidget(WidgetManagerImpl manager, AppWidgetModel model) {
        Font font = model.getTheme().style.font;
        TextSize textSize = model.getSettings().textSize;
        ColorStops loadFont = new ColorStops(manager.app, font, 25, false);
        io.reactivex.internal.operators.single.a_2 fontSingle = new io.reactivex.internal.operators.single.a_2(loadFont);
        // Style 2 is ITALIC, 1 is BOLD, 0 is NORMAL
        Typeface typeface = Typeface.defaultFromStyle(font.italic ? 2 : textSize == TextSize.LARGE ? 1 : 0);
        C9.d_2.a(typeface, "value is null");
        o_2 withDefault = new J9.b_2(fontSingle, null, typeface);
        AppSchedulers schedulers = manager.schedulers;
        o_2 subscribed = withDefault.g(schedulers.io);
        io.reactivex.internal.schedulers.d_2 io = schedulers.io;
        e_2 observed = subscribed.c(io);
        WidgetManagerImpl$updateAppWidget$1 first = new WidgetManagerImpl$updateAppWidget$1(manager, model);
        // The first step is followed by .c(schedulers.main) and the second by .c(io); moving a
        // step past one of these calls moves it to the other scheduler.
        e_2 firstStep = new I9.c_2(observed, 2, new KotlinFunctionAdapter(first, 28)).c(schedulers.main);
        WidgetManagerImpl$updateAppWidget$2 second = new WidgetManagerImpl$updateAppWidget$2(manager, model);
        e_2 secondStep = new I9.c_2(firstStep, 2, new KotlinFunctionAdapter(second, 29)).c(io);
        WidgetManagerImpl$updateAppWidget$3 third = new WidgetManagerImpl$updateAppWidget$3(manager, model);
        I9.c_2 thirdStep = new I9.c_2(secondStep, 2, new WidgetFunctionAdapter(third, 0));
        WidgetManagerImpl$updateAppWidget$4 fourth = new WidgetManagerImpl$updateAppWidget$4(manager);
        J9.a_2 completable = new J9.a_2(thirdStep, new ConsumerAdapter(fourth, 19), 0);
        J9.b_2 result = new J9.b_2(completable, null, h_2.a);
        return new F9.b_2(1, result);
    }

    /**
     * Loads the cached entry for widgetId and saves it with params. The WidgetSettingsMapper
     * fallback is built on every call, whether or not a cached entry exists.
     */
    public static final io.reactivex.internal.operators.single.d_2 upsert(WidgetManagerImpl manager, int widgetId,
            WidgetParams params) {
        e_2 cached = ((DiskCache) manager.getCache()).getByWidgetId(widgetId);
        I9.c_2 mapped = new I9.c_2(cached, 2, new KotlinFunctionAdapter(WidgetManagerImpl$upsert$1.INSTANCE, 22));
        WidgetSettingsMapper fallback = new WidgetSettingsMapper(widgetId, 3, manager);
        J9.b_2 withFallback = new J9.b_2(mapped, fallback, null);
        WidgetManagerImpl$upsert$3 save = new WidgetManagerImpl$upsert$3(manager, params);
        return new io.reactivex.internal.operators.single.d_2(withFallback, new KotlinFunctionAdapter(save, 23));
    }

    /**
     * The returned handle joins the subscription with an ActionAdapter on this manager.
     */
    public final F9.d_2 check() {
        DispatchingCallable callable = new DispatchingCallable(10, this);
        e_2 source = new I9.h_2(2, callable).g(this.schedulers.io);
        I9.c_2 mapped = new I9.c_2(source, 2, new WidgetFunctionAdapter(new WidgetManagerImpl$check$2(this), 5));
        io.reactivex.internal.operators.mixed.a_2 flattened = new io.reactivex.internal.operators.mixed.a_2(mapped,
                new WidgetFunctionAdapter(WidgetManagerImpl$check$3.INSTANCE, 6));
        w9.a_2 completable = new io.reactivex.internal.operators.observable.c_2(flattened,
                new WidgetFunctionAdapter(new WidgetManagerImpl$check$4(this), 7));
        F9.d_2 subscription = completable.a(new ConsumerAdapter(new WidgetManagerImpl$check$5(this), 21));
        ActionAdapter action = new ActionAdapter(1, this);
        return new F9.d_2(subscription, C9.d_2.c, action);
    }

    /**
     * ids becomes a list processed item by item on the io scheduler. An empty array gives no
     * per-id work, yet the final step still receives the full ids array.
     */
    public final F9.b_2 delete(int[] ids) {
        l_2 source = w9.h_2.c((Iterable) U9.j_2.X(ids));
        io.reactivex.internal.schedulers.d_2 scheduler = schedulers.io;
        C9.d_2.a(scheduler, "scheduler is null");
        io.reactivex.internal.operators.observable.a_2 subscribed = new io.reactivex.internal.operators.observable.a_2(
                source, scheduler, 2);
        f_2 flat = new f_2(subscribed, new ConsumerAdapter(new WidgetManagerImpl$delete$1(this), 17), 0);
        I9.c_2 list = new io.reactivex.internal.operators.observable.a_2(flat,
                new KotlinFunctionAdapter(new WidgetManagerImpl$delete$2(this), 20), 1).j();
        io.reactivex.internal.operators.single.c_2 result = new io.reactivex.internal.operators.single.c_2(list,
                new KotlinFunctionAdapter(new WidgetManagerImpl$delete$3(this, ids), 21), 0);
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
     * id is a long cache entry id, unlike the int widget ids used by upsert and update.
     */
    public final F9.d_2 nextMessage(long id) {
        e_2 source = ((DiskCache) getCache()).getById(id);
        io.reactivex.internal.operators.single.c_2 mapped = new io.reactivex.internal.operators.single.c_2(source,
                new KotlinFunctionAdapter(new WidgetManagerImpl$nextMessage$1(this), 25), 0);
        w9.a_2 completable = new io.reactivex.internal.operators.single.d_2(mapped,
                new KotlinFunctionAdapter(new WidgetManagerImpl$nextMessage$2(this), 26));
        return completable.a(new ConsumerAdapter(new WidgetManagerImpl$nextMessage$3(this), 18));
    }

    /**
     * params is only applied in the later step, once per item of the flattened source.
     */
    public final F9.d_2 update(WidgetParams params, int... ids) {
        BackgroundTask task = new BackgroundTask(ids, 4, this);
        e_2 source = new I9.h_2(2, task).g(this.schedulers.io);
        io.reactivex.internal.operators.mixed.a_2 flattened = new io.reactivex.internal.operators.mixed.a_2(source,
                new KotlinFunctionAdapter(WidgetManagerImpl$update$2.INSTANCE, 27));
        w9.a_2 completable = new io.reactivex.internal.operators.observable.c_2(flattened,
                new WidgetFunctionAdapter(new WidgetManagerImpl$update$3(this, params), 4));
        return completable.a(new ConsumerAdapter(new WidgetManagerImpl$update$4(this), 20));
    }

    /**
     * Returns the ids of the first installed provider whose class name equals clazz.b(). The
     * result is empty when no provider matches or the id list is null.
     */
    public final List getWidgetIds(ha.b_2 clazz) {
        List<AppWidgetProviderInfo> installedProviders = getAppWidgetManager().getInstalledProviders();
        Iterator<AppWidgetProviderInfo> it = installedProviders.iterator();
        while (it.hasNext()) {
            AppWidgetProviderInfo appWidgetProviderInfo = it.next();
            if (Objects.equals(appWidgetProviderInfo.provider.getClassName(), clazz.b())) {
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
}
