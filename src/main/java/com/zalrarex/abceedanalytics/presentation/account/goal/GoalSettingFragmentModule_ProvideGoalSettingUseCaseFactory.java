/*
 * Builds a GoalSettingUseCase from GoalSettingFragmentModule using four dependencies: dispatcher,
 * disposables, store and account repository. get() draws one value from each stored provider,
 * casts it, and hands them to the static provideGoalSettingUseCase, which calls the module and
 * forbids a null result. The presenter factory takes providers of the same dispatcher, disposables
 * and store types.
 */
package com.zalrarex.abceedanalytics.presentation.account.goal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.GoalSettingStore;
import com.zalrarex.abceedanalytics.domain.usecase.account.GoalSettingUseCase;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class GoalSettingFragmentModule_ProvideGoalSettingUseCaseFactory implements Factory {
    private final GoalSettingFragmentModule module;

    private final Provider dispatcherProvider;

    private final Provider disposablesProvider;

    private final Provider storeProvider;

    /**
     * Untyped like the others; the cast to AccountRepository in get() is the only point where a
     * misbound provider is caught.
     */
    private final Provider accountRepProvider;

    @Override
    public GoalSettingUseCase get() {
        // Every call invokes all four providers and the module method again; the factory keeps no
        // result, so repeated get() calls reach the module each time.
        return provideGoalSettingUseCase(module, (FluxDispatcher) dispatcherProvider.get(), (CompositeDisposable) disposablesProvider.get(), (GoalSettingStore) storeProvider.get(), (AccountRepository) accountRepProvider.get());
    }

    private GoalSettingFragmentModule_ProvideGoalSettingUseCaseFactory(
            GoalSettingFragmentModule module, Provider dispatcherProvider,
            Provider disposablesProvider,
            Provider storeProvider,
            Provider accountRepProvider) {
        this.module = module;
        this.dispatcherProvider = dispatcherProvider;
        this.disposablesProvider = disposablesProvider;
        this.storeProvider = storeProvider;
        this.accountRepProvider = accountRepProvider;
    }

    public static GoalSettingFragmentModule_ProvideGoalSettingUseCaseFactory create(
            GoalSettingFragmentModule module, Provider dispatcherProvider,
            Provider disposablesProvider,
            Provider storeProvider,
            Provider accountRepProvider) {
        return new GoalSettingFragmentModule_ProvideGoalSettingUseCaseFactory(module, dispatcherProvider, disposablesProvider, storeProvider, accountRepProvider);
    }

    public static GoalSettingUseCase provideGoalSettingUseCase(GoalSettingFragmentModule instance,
                                                               FluxDispatcher dispatcher, CompositeDisposable disposables, GoalSettingStore store,
                                                               AccountRepository repository) {
        // Throws a NullPointerException if the module returns null for the use case.
        return (GoalSettingUseCase) Preconditions.checkNotNullFromProvides(instance.provideGoalSettingUseCase(dispatcher, disposables, store, repository));
    }
}
