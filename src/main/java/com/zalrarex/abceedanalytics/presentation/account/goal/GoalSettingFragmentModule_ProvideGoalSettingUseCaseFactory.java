package com.zalrarex.abceedanalytics.presentation.account.goal;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.GoalSettingStore;
import com.zalrarex.abceedanalytics.domain.usecase.account.GoalSettingUseCase;

import f8.a_2;

/**
 * Wires the use case from the dispatcher, disposables and store (the same kinds the presenter
 * takes) plus AccountRepository. The presenter factory receives its result through
 * useCaseProvider.
 */
public final class GoalSettingFragmentModule_ProvideGoalSettingUseCaseFactory implements b_2 {
    private final GoalSettingFragmentModule module;

    private final f_2 dispatcherProvider;

    private final f_2 disposablesProvider;

    private final f_2 storeProvider;

    private final f_2 accountRepProvider;

    @Override
    public GoalSettingUseCase get() {
        // The cast order must match create(): dispatcher, disposables, store, then repository. All
        // four are resolved on every get() before the module method runs.
        return provideGoalSettingUseCase(module, (FluxDispatcher) dispatcherProvider.get(), (a_2) disposablesProvider.get(), (GoalSettingStore) storeProvider.get(), (AccountRepository) accountRepProvider.get());
    }

    private GoalSettingFragmentModule_ProvideGoalSettingUseCaseFactory(
            GoalSettingFragmentModule module, f_2 dispatcherProvider,
            f_2 disposablesProvider,
            f_2 storeProvider,
            f_2 accountRepProvider) {
        this.module = module;
        this.dispatcherProvider = dispatcherProvider;
        this.disposablesProvider = disposablesProvider;
        this.storeProvider = storeProvider;
        this.accountRepProvider = accountRepProvider;
    }

    public static GoalSettingFragmentModule_ProvideGoalSettingUseCaseFactory create(
            GoalSettingFragmentModule module, f_2 dispatcherProvider,
            f_2 disposablesProvider,
            f_2 storeProvider,
            f_2 accountRepProvider) {
        return new GoalSettingFragmentModule_ProvideGoalSettingUseCaseFactory(module, dispatcherProvider, disposablesProvider, storeProvider, accountRepProvider);
    }

    public static GoalSettingUseCase provideGoalSettingUseCase(GoalSettingFragmentModule instance,
                                                               FluxDispatcher dispatcher, a_2 disposables, GoalSettingStore store,
                                                               AccountRepository repository) {
        return (GoalSettingUseCase) e_2.d(instance.provideGoalSettingUseCase(dispatcher, disposables, store, repository));
    }
}
