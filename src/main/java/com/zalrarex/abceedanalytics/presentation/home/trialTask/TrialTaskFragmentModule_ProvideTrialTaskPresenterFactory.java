/*
 * Builds a TrialTaskPresenter for Dagger by calling
 * TrialTaskFragmentModule.provideTrialTaskPresenter. create() stores the module and providers for
 * the account-sync use case and the account repository. Each get() resolves both providers, passes
 * them to the module method and rejects a null result. The static helper makes the same call for
 * callers that already hold the values.
 */
package com.zalrarex.abceedanalytics.presentation.home.trialTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;

public final class TrialTaskFragmentModule_ProvideTrialTaskPresenterFactory implements Factory<TrialTaskPresenter> {
    /**
     * Fixed at creation; every presenter built by this factory comes from this one module
     * instance.
     */
    private final TrialTaskFragmentModule module;

    private final Provider<SyncAccountManageUseCase> accountManageUseCaseProvider;

    private final Provider<AccountRepository> accountRepProvider;

    private TrialTaskFragmentModule_ProvideTrialTaskPresenterFactory(TrialTaskFragmentModule module,
                                                                    Provider<SyncAccountManageUseCase> accountManageUseCaseProvider,
                                                                    Provider<AccountRepository> accountRepProvider) {
        this.module = module;
        this.accountManageUseCaseProvider = accountManageUseCaseProvider;
        this.accountRepProvider = accountRepProvider;
    }

    @Override
    public TrialTaskPresenter get() {
        // Nothing is cached, so each call resolves both providers and calls the module method
        // again.
        TrialTaskPresenter instance = provideTrialTaskPresenter(
                module,
                accountManageUseCaseProvider.get(),
                accountRepProvider.get()
        );
        return instance;
    }

    public static TrialTaskFragmentModule_ProvideTrialTaskPresenterFactory create(
            TrialTaskFragmentModule module,
            Provider<SyncAccountManageUseCase> accountManageUseCaseProvider,
            Provider<AccountRepository> accountRepProvider) {
        return new TrialTaskFragmentModule_ProvideTrialTaskPresenterFactory(module, accountManageUseCaseProvider, accountRepProvider);
    }

    public static TrialTaskPresenter provideTrialTaskPresenter(
            TrialTaskFragmentModule instance,
            SyncAccountManageUseCase accountManageUseCase,
            AccountRepository accountRep) {
        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // injection sites never receive null.
        return (TrialTaskPresenter) Preconditions.checkNotNullFromProvides(instance.provideTrialTaskPresenter(accountManageUseCase, accountRep));
    }
}
