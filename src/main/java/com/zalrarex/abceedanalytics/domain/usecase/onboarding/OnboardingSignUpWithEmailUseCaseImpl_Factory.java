/*
 * Builds OnboardingSignUpWithEmailUseCaseImpl objects from four providers: a FluxDispatcher, an
 * account repository, a record repository and an OnboardingSignUpWithEmailStore. create stores the
 * providers in a new factory. Each get call then reads all four and forwards them through
 * newInstance to the implementation's constructor. The dispatcher and store come from the same
 * kind of providers as the repositories, so this factory decides nothing about whether they are
 * shared.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class OnboardingSignUpWithEmailUseCaseImpl_Factory implements Factory<OnboardingSignUpWithEmailUseCaseImpl> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<RecordRepository> recordRepProvider;

  private final Provider<OnboardingSignUpWithEmailStore> storeProvider;

  @Override
  public OnboardingSignUpWithEmailUseCaseImpl get() {
    // The four providers are queried in declaration order on every call. A new implementation
    // object is constructed each time.
    return newInstance(dispatcherProvider.get(), accountRepProvider.get(), recordRepProvider.get(), storeProvider.get());
  }

  private OnboardingSignUpWithEmailUseCaseImpl_Factory(
      Provider<FluxDispatcher> dispatcherProvider, Provider<AccountRepository> accountRepProvider,
      Provider<RecordRepository> recordRepProvider,
      Provider<OnboardingSignUpWithEmailStore> storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
    this.storeProvider = storeProvider;
  }

  public static OnboardingSignUpWithEmailUseCaseImpl_Factory create(
      Provider<FluxDispatcher> dispatcherProvider, Provider<AccountRepository> accountRepProvider,
      Provider<RecordRepository> recordRepProvider,
      Provider<OnboardingSignUpWithEmailStore> storeProvider) {
    return new OnboardingSignUpWithEmailUseCaseImpl_Factory(dispatcherProvider, accountRepProvider, recordRepProvider, storeProvider);
  }

  /**
   * Parameters are matched purely by position, so any new dependency must be added in the same
   * place here, in get and in create.
   */
  public static OnboardingSignUpWithEmailUseCaseImpl newInstance(FluxDispatcher dispatcher,
      AccountRepository accountRep, RecordRepository recordRep,
      OnboardingSignUpWithEmailStore store) {
    return new OnboardingSignUpWithEmailUseCaseImpl(dispatcher, accountRep, recordRep, store);
  }
}
