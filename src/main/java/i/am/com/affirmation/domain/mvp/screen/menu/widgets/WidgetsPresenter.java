/*
 * Lists the app's home-screen widgets. Binding wires the view's listeners first. It then
 * subscribes to the stream of widget models, sending each emission to WidgetsListHandler and
 * failures to ObserveWidgetsErrorHandler.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.widgets;

import i.am.com.affirmation.domain.data.use_case.impl.ObserveAppWidgetModelsUseCase;
import i.am.com.affirmation.domain.mvp.base.BasePresenter;

import lifecycle.BindablePresenter;

import io.reactivex.Flowable;

public final class WidgetsPresenter extends BasePresenter implements BindablePresenter {

    @Override
    public final void bindView() {
        WidgetsView view1 = (WidgetsView) getView();
        if (view1 != null) {
            view1.initListeners();
        }
        getUseCases();
        Flowable observable = (Flowable) new ObserveAppWidgetModelsUseCase().invoke();
        // Both handlers hold this presenter, so their results reach it and its view.
        WidgetsListHandler onSuccess = new WidgetsListHandler(this);
        ObserveWidgetsErrorHandler onError = new ObserveWidgetsErrorHandler(this);
        subscribeDeferred(
                this, observable, onError, ReturnUnitAction.INSTANCE, onSuccess, 0
        );
    }
}
