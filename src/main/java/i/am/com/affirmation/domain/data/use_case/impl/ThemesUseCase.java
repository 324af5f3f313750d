/*
 * Builds theme results from the themes repository's getThemes stream, with mode picking the
 * result. Mode 0 chains three GetThemeTags function objects. The first goes through
 * SingleOperator, the second through the mixed-operators a_2 class, and the third serves as a
 * filter predicate whose passing items toList collects. Any other mode returns the repository
 * stream passed through SingleOperator with the GetThemesInfo function.
 */
package i.am.com.affirmation.domain.data.use_case.impl;

import adapters.FunctionAdapter;

import i.am.com.affirmation.core.data.repository.ThemesRepository;
import i.am.com.affirmation.domain.component.ComponentProvider;

import operators.SingleOperator;

import w9.o_2;

import contracts.NoParamsUseCase;

public final class ThemesUseCase implements NoParamsUseCase {
    public final int mode;

    public ThemesUseCase(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    o_2 themes = ((ThemesRepository) ComponentProvider.instance
                            .getDataRepository().infoThemesOfApp.getValue()).getThemes();
                    GetThemeTagsUseCaseInvoke1 function = GetThemeTagsUseCaseInvoke1.INSTANCE;
                    FunctionAdapter adapter = new FunctionAdapter(function, 2);
                    SingleOperator mapped = new SingleOperator(themes, 2, adapter);
                    GetThemeTagsUseCaseInvoke2 function1 = GetThemeTagsUseCaseInvoke2.INSTANCE;
                    FunctionAdapter adapter1 = new FunctionAdapter(function1, 3);
                    io.reactivex.internal.operators.mixed.a_2 flattened = new io.reactivex.internal.operators.mixed.a_2(
                            mapped, adapter1);
                    GetThemeTagsUseCaseInvoke3 function2 = GetThemeTagsUseCaseInvoke3.INSTANCE;
                    FunctionAdapter adapter2 = new FunctionAdapter(function2, 4);
                    // The predicate result is cast to Boolean, so a null from the function throws
                    // on unboxing. toList emits its single list only when the upstream completes.
                    return io.reactivex.Observable.wrap(flattened).filter(item -> (Boolean) adapter2.apply(item)).toList();
                }
            default:
                {
                    o_2 themes = ((ThemesRepository) ComponentProvider.instance
                            .getDataRepository().infoThemesOfApp.getValue()).getThemes();
                    GetThemesInfoUseCaseInvoke1 function = GetThemesInfoUseCaseInvoke1.INSTANCE;
                    FunctionAdapter adapter = new FunctionAdapter(function, 5);
                    // The SingleOperator itself is returned here, with no filtering or list
                    // collection.
                    return new SingleOperator(themes, 2, adapter);
                }
        }
    }
}
