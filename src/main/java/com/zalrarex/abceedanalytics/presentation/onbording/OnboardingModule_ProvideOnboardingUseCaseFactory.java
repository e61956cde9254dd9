/*
 * Supplies OnboardingUseCase from OnboardingModule. get() fetches the dispatcher, the account
 * repository and the record repository from their providers. It passes them to the static
 * provideOnboardingUseCase, which invokes the module method and throws a NullPointerException if
 * that method returns null. No value is cached, so each get() builds the use case through the
 * module again.
 */
package com.zalrarex.abceedanalytics.presentation.onbording;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.OnboardingUseCase;

public final class OnboardingModule_ProvideOnboardingUseCaseFactory implements Factory<OnboardingUseCase> {
  private final OnboardingModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<RecordRepository> recordRepProvider;

  private OnboardingModule_ProvideOnboardingUseCaseFactory(OnboardingModule module,
      Provider<FluxDispatcher> dispatcherProvider, Provider<AccountRepository> accountRepProvider,
      Provider<RecordRepository> recordRepProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public OnboardingUseCase get() {
    // Arguments follow the module method's parameter order: dispatcher, then account repository,
    // then record repository.
    return provideOnboardingUseCase(module, dispatcherProvider.get(), accountRepProvider.get(), recordRepProvider.get());
  }

  public static OnboardingModule_ProvideOnboardingUseCaseFactory create(OnboardingModule module,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<RecordRepository> recordRepProvider) {
    return new OnboardingModule_ProvideOnboardingUseCaseFactory(module, dispatcherProvider, accountRepProvider, recordRepProvider);
  }

  public static OnboardingUseCase provideOnboardingUseCase(OnboardingModule instance,
      FluxDispatcher dispatcher, AccountRepository accountRep, RecordRepository recordRep) {
    // A null from the module method becomes an immediate NullPointerException here, rather than a
    // null use case that fails later at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingUseCase(dispatcher, accountRep, recordRep));
  }
}
