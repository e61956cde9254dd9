/*
 * Creates TrialTaskPresenter through its three-argument constructor, for Dagger. create() stores
 * providers for the account-sync use case, the trial-task use case and the trial-task store. get()
 * resolves them at call time, and newInstance passes them to the constructor in that order. The
 * module factory in this package takes different inputs, building the presenter from a use case
 * and an account repository.
 */
package com.zalrarex.abceedanalytics.presentation.home.trialTask;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.trialTask.TrialTaskStore;
import com.zalrarex.abceedanalytics.domain.usecase.trialTask.TrialTaskUseCase;

public final class TrialTaskPresenter_Factory implements Factory<TrialTaskPresenter> {
    private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

    private final Provider<TrialTaskUseCase> useCaseProvider;

    private final Provider<TrialTaskStore> storeProvider;

    private TrialTaskPresenter_Factory(Provider<SyncAccountManageUseCase> accountUseCaseProvider,
                                      Provider<TrialTaskUseCase> useCaseProvider,
                                      Provider<TrialTaskStore> storeProvider) {
        this.accountUseCaseProvider = accountUseCaseProvider;
        this.useCaseProvider = useCaseProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public TrialTaskPresenter get() {
        // Providers are read in constructor order on each call, so every call builds a new
        // presenter unless scoping wraps this factory.
        return newInstance(
                accountUseCaseProvider.get(),
                useCaseProvider.get(),
                storeProvider.get()
        );
    }

    public static TrialTaskPresenter_Factory create(
            Provider<SyncAccountManageUseCase> accountUseCaseProvider,
            Provider<TrialTaskUseCase> useCaseProvider,
            Provider<TrialTaskStore> storeProvider) {
        return new TrialTaskPresenter_Factory(accountUseCaseProvider, useCaseProvider, storeProvider);
    }

    /**
     * Static, so a component holding the three values can build the presenter without providers;
     * the argument order must match the constructor.
     */
    public static TrialTaskPresenter newInstance(SyncAccountManageUseCase accountUseCase,
                                                 TrialTaskUseCase useCase, TrialTaskStore store) {
        return new TrialTaskPresenter(accountUseCase, useCase, store);
    }
}
