package i.am.com.affirmation.domain.mvp.screen.menu.widgets;

import i.am.com.affirmation.domain.data.use_case.impl.ObserveAppWidgetModelsUseCase;
import i.am.com.affirmation.domain.mvp.base.BasePresenter;
import i.am.com.affirmation.ui.fragment.menu.widget.WidgetsFragment;

import lifecycle.BindablePresenter;

import reactive.ReactiveObservable;

import widgetsview.WidgetsView;

/**
 * Shows the app widget models. Views are initialised before the model stream is subscribed, so the
 * first emission finds them ready.
 */
public final class WidgetsPresenter extends BasePresenter implements BindablePresenter {

    @Override
    public final void bindView() {
        WidgetsView view1 = (WidgetsView) getView();
        if (view1 != null) {
            ((WidgetsFragment) view1).initViews();
        }
        getUseCases();
        ReactiveObservable observable = (ReactiveObservable) new ObserveAppWidgetModelsUseCase().invoke();
        WidgetsPresenter$onCreate$1 onSuccess = new WidgetsPresenter$onCreate$1(this);
        WidgetsPresenter$onCreate$2 onError = WidgetsPresenter$onCreate$2.INSTANCE;
        subscribeObservable$default(
                this, observable, onSuccess, onError, new WidgetsPresenter$onCreate$3(this), 4
        );
    }
}
