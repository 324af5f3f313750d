/*
 * Extends the presenters' empty widgets.WidgetManager with the single Rx call that pushes new
 * WidgetParams to placed widgets.
 */
package widget;

import app.widget.model.WidgetParams;

import io.reactivex.Completable;

/** The home-screen widgets as the screens see them: applying new settings to placed widgets (no ids: all of them). */
public interface WidgetManager extends widgets.WidgetManager {
    Completable update(WidgetParams params, int... ids);
}
