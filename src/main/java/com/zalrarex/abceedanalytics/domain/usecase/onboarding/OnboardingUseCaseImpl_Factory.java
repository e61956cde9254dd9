/*
 * Builds OnboardingUseCaseImpl objects from a FluxDispatcher, an account repository and a record
 * repository, each held behind a provider. create is the only way to obtain the factory, since its
 * constructor is private. Every get call reads the three providers in that order and passes their
 * values through newInstance to the implementation.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class OnboardingUseCaseImpl_Factory implements Factory<OnboardingUseCaseImpl> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<RecordRepository> recordRepProvider;

  @Override
  public OnboardingUseCaseImpl get() {
    // The providers are read afresh on every call. Each call therefore yields a new implementation
    // built from whatever instances the providers currently return.
    return newInstance(dispatcherProvider.get(), accountRepProvider.get(), recordRepProvider.get());
  }

  private OnboardingUseCaseImpl_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<RecordRepository> recordRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  public static OnboardingUseCaseImpl_Factory create(Provider<FluxDispatcher> dispatcherProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<RecordRepository> recordRepProvider) {
    return new OnboardingUseCaseImpl_Factory(dispatcherProvider, accountRepProvider, recordRepProvider);
  }

  /**
   * Works without providers. Callers supply the three dependencies directly, in dispatcher,
   * account, record order.
   */
  public static OnboardingUseCaseImpl newInstance(FluxDispatcher dispatcher,
      AccountRepository accountRep, RecordRepository recordRep) {
    return new OnboardingUseCaseImpl(dispatcher, accountRep, recordRep);
  }
}
