package com.zalrarex.abceedanalytics.presentation.account.goal;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.GoalSettingStore;
import com.zalrarex.abceedanalytics.domain.usecase.account.GoalSettingUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;

import f8.a_2;

/**
 * Builds the presenter through the module from five providers. Every get() resolves all five again
 * before calling module.provideGoalSettingPresenter.
 */
public final class GoalSettingFragmentModule_ProvideGoalSettingPresenterFactory implements b_2 {
    private final GoalSettingFragmentModule module;

    private final f_2 dispatcherProvider;

    private final f_2 disposablesProvider;

    private final f_2 storeProvider;

    private final f_2 useCaseProvider;

    private final f_2 accountUseCaseProvider;

    @Override
    public GoalSettingPresenter get() {
        // The casts assume create() received providers in the order dispatcher, disposables,
        // store, use case, account use case. A swapped pair fails here with ClassCastException on
        // the first get(), not when the factory is created.
        return provideGoalSettingPresenter(module, (FluxDispatcher) dispatcherProvider.get(), (a_2) disposablesProvider.get(), (GoalSettingStore) storeProvider.get(), (GoalSettingUseCase) useCaseProvider.get(), (SyncAccountManageUseCase) accountUseCaseProvider.get());
    }

    private GoalSettingFragmentModule_ProvideGoalSettingPresenterFactory(
            GoalSettingFragmentModule module, f_2 dispatcherProvider,
            f_2 disposablesProvider,
            f_2 storeProvider,
            f_2 useCaseProvider,
            f_2 accountUseCaseProvider) {
        this.module = module;
        this.dispatcherProvider = dispatcherProvider;
        this.disposablesProvider = disposablesProvider;
        this.storeProvider = storeProvider;
        this.useCaseProvider = useCaseProvider;
        this.accountUseCaseProvider = accountUseCaseProvider;
    }

    public static GoalSettingFragmentModule_ProvideGoalSettingPresenterFactory create(
            GoalSettingFragmentModule module, f_2 dispatcherProvider,
            f_2 disposablesProvider,
            f_2 storeProvider,
            f_2 useCaseProvider,
            f_2 accountUseCaseProvider) {
        return new GoalSettingFragmentModule_ProvideGoalSettingPresenterFactory(module, dispatcherProvider, disposablesProvider, storeProvider, useCaseProvider, accountUseCaseProvider);
    }

    public static GoalSettingPresenter provideGoalSettingPresenter(GoalSettingFragmentModule instance,
                                                                   FluxDispatcher dispatcher, a_2 disposables, GoalSettingStore store,
                                                                   GoalSettingUseCase gsuc, SyncAccountManageUseCase samuc) {
        return (GoalSettingPresenter) e_2.d(instance.provideGoalSettingPresenter(dispatcher, disposables, store, gsuc, samuc));
    }
}
