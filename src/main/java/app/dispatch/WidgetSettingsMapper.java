/*
 * Packs an int value, a kind and a target object into one object that serves three interfaces, and
 * each interface reads the fields in its own way. As a listener event it forwards the value to a
 * media consumer. As a view command it sets a side sheet's state. As an RxJava function it ignores
 * the incoming Throwable and builds a default widget model for the widget id held in value, sizing
 * it from the widget's options, then its provider info, then a fixed fallback.
 */
package app.dispatch;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.res.Configuration;
import android.os.BaseBundle;
import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import i.am.com.affirmation.core.manager.WidgetManagerImpl;
import i.am.com.affirmation.domain.data.entity.enums.CategoryType;
import i.am.com.affirmation.domain.data.entity.enums.TextSize;
import i.am.com.affirmation.domain.data.entity.enums.UpdateInterval;

import java.util.Set;

import kotlin.Pair;

import mapper.CategoryTypeMapper;
import app.widget.model.AppWidget;

public final class WidgetSettingsMapper implements util.ListenerEvent, commands.ViewCommand, io.reactivex.functions.Function<Object, Object> {
    public final int value;
    public final int kind;
    public final Object target;

    public WidgetSettingsMapper(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override // util.ListenerEvent
    public void invoke(Object obj) {
        int kind = this.kind;
        int value = this.value;
        media.ValueConsumer consumer = (media.ValueConsumer) obj;

        // Kind 0 reports a timeline change; any other kind treats the target as a setter entry.
        switch (kind) {
            case 0:
                media.MediaTimeline timeline = ((PlaybackInfo) this.target).timeline;
                consumer.onTimelineChanged(value);
                break;


            default:
                Object object = this.target;
                consumer.onEntryChanged((media.SetterEntry) object, value);
        }
    }

    @Override // commands.ViewCommand
    public boolean perform(View view) {
        ((SideSheetBehavior) this.target).setState(this.value);
        // Returning true reports that the command was handled.
        return true;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        // The value field carries the widget id here, and the Throwable argument is not used.
        int widgetId = this.value;
        Throwable throwable = (Throwable) obj;
        WidgetManagerImpl manager = (WidgetManagerImpl) this.target;
        boolean isOrientationLandscape = manager.app.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        AppWidgetProviderInfo appWidgetInfo = null;
        String key;
        BaseBundle options = null;
        try {
            // Failures reading options or provider info leave them null, and the fallbacks below
            // are then used.
            options = manager.getAppWidgetManager().getAppWidgetOptions(widgetId);
        } catch (Exception unused) {
        }
        try {
            appWidgetInfo = manager.getAppWidgetManager().getAppWidgetInfo(widgetId);
        } catch (Exception unused2) {
        }
        // Width comes from the maximum width in landscape and the minimum width in portrait;
        // height, below, uses the opposite pair.
        if (isOrientationLandscape) {
            key = AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH;
        } else {
            key = AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH;
        }
        int optionWidth;
        try {
            optionWidth = -1;
            if (options != null && options.containsKey(key)) {
                optionWidth = options.getInt(key, optionWidth);
            }
        } catch (Exception unused3) {
            optionWidth = -1;
        }
        Integer valueOf = Integer.valueOf(optionWidth);
        // A negative option, including the -1 used when the key is absent, counts as missing,
        // while 0 is kept.
        if (optionWidth < 0) {
            valueOf = null;
        }
        int width;
        // For example, in portrait with a minimum width option of 180, width is 180. Without that
        // option, width is the provider's minWidth, or 100 if there is no provider info.
        if (valueOf != null) {
            width = valueOf;
        } else if (appWidgetInfo == null) {
            width = 100;
        } else {
            width = appWidgetInfo.minWidth;
        }
        String key2;
        if (isOrientationLandscape) {
            key2 = AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT;
        } else {
            key2 = AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT;
        }
        int optionHeight;
        try {
            optionHeight = -1;
            if (options != null && options.containsKey(key2)) {
                optionHeight = options.getInt(key2, optionHeight);
            }
        } catch (Exception unused4) {
            optionHeight = -1;
        }
        Integer valueOf2 = Integer.valueOf(optionHeight);
        if (optionHeight < 0) {
            valueOf2 = null;
        }
        int height = 100;
        if (valueOf2 == null) {
            // With no height option, height falls back to the provider's minHeight, or 100 when
            // the provider info is null.
            if (appWidgetInfo == null) {
                height = 100;

            } else {
                height = appWidgetInfo.minHeight;
            }
        }
        Set categories = manager.preferences.getCategories();
        // The widget uses hourly updates and normal text size. Empty saved categories are replaced
        // by the mapped COMMON_TOPICS set, and the Boolean.TRUE is returned alongside the widget.
        return new Pair(new AppWidget(widgetId, width, valueOf2 != null ? valueOf2 : Integer.valueOf(height), UpdateInterval.EVERY_HOUR, TextSize.NORMAL, 0, "", categories.isEmpty() ? CategoryTypeMapper.map(CategoryType.COMMON_TOPICS) : categories, 0), Boolean.TRUE);
    }
}
