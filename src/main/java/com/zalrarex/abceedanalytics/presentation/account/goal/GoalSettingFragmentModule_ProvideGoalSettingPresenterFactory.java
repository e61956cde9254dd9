/*
 * Builds a GoalSettingPresenter through GoalSettingFragmentModule. The factory keeps the module
 * plus five providers; on each get() it pulls one value from every provider, casts it to the
 * parameter type, and passes all five to the module's provideGoalSettingPresenter via the static
 * helper. The helper can also be called directly with ready-made dependencies, which is how get()
 * reaches it.
 */
package com.zalrarex.abceedanalytics.presentation.account.goal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.GoalSettingStore;
import com.zalrarex.abceedanalytics.domain.usecase.account.GoalSettingUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class GoalSettingFragmentModule_ProvideGoalSettingPresenterFactory implements Factory {
    private final GoalSettingFragmentModule module;

    /**
     * Providers are untyped, so a provider wired to the wrong binding fails only at the cast in
     * get(), with a ClassCastException.
     */
    private final Provider dispatcherProvider;

    private final Provider disposablesProvider;

    private final Provider storeProvider;

    private final Provider useCaseProvider;

    private final Provider accountUseCaseProvider;

    @Override
    public GoalSettingPresenter get() {
        // Providers are read in argument order: dispatcher, disposables, store, goal-setting use
        // case, account use case; each get() calls all five providers again.
        return provideGoalSettingPresenter(module, (FluxDispatcher) dispatcherProvider.get(), (CompositeDisposable) disposablesProvider.get(), (GoalSettingStore) storeProvider.get(), (GoalSettingUseCase) useCaseProvider.get(), (SyncAccountManageUseCase) accountUseCaseProvider.get());
    }

    private GoalSettingFragmentModule_ProvideGoalSettingPresenterFactory(
            GoalSettingFragmentModule module, Provider dispatcherProvider,
            Provider disposablesProvider,
            Provider storeProvider,
            Provider useCaseProvider,
            Provider accountUseCaseProvider) {
        this.module = module;
        this.dispatcherProvider = dispatcherProvider;
        this.disposablesProvider = disposablesProvider;
        this.storeProvider = storeProvider;
        this.useCaseProvider = useCaseProvider;
        this.accountUseCaseProvider = accountUseCaseProvider;
    }

    /**
     * Argument order must match the constructor's; since all five parameters are plain Provider,
     * swapping two still compiles but fails at cast time in get().
     */
    public static GoalSettingFragmentModule_ProvideGoalSettingPresenterFactory create(
            GoalSettingFragmentModule module, Provider dispatcherProvider,
            Provider disposablesProvider,
            Provider storeProvider,
            Provider useCaseProvider,
            Provider accountUseCaseProvider) {
        return new GoalSettingFragmentModule_ProvideGoalSettingPresenterFactory(module, dispatcherProvider, disposablesProvider, storeProvider, useCaseProvider, accountUseCaseProvider);
    }

    public static GoalSettingPresenter provideGoalSettingPresenter(GoalSettingFragmentModule instance,
                                                                   FluxDispatcher dispatcher, CompositeDisposable disposables, GoalSettingStore store,
                                                                   GoalSettingUseCase gsuc, SyncAccountManageUseCase samuc) {
        // Rejects a null presenter from the module with a NullPointerException.
        return (GoalSettingPresenter) Preconditions.checkNotNullFromProvides(instance.provideGoalSettingPresenter(dispatcher, disposables, store, gsuc, samuc));
    }
}
