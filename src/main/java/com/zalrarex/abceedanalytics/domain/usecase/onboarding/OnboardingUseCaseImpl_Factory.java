package com.zalrarex.abceedanalytics.domain.usecase.onboarding;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

/**
 * Builds OnboardingUseCaseImpl from dispatcher, account repository and record repository
 * providers.
 */
public final class OnboardingUseCaseImpl_Factory implements b_2<OnboardingUseCaseImpl> {
  private final f_2<FluxDispatcher> dispatcherProvider;

  private final f_2<AccountRepository> accountRepProvider;

  private final f_2<RecordRepository> recordRepProvider;

  @Override
  public OnboardingUseCaseImpl get() {
    // Each call resolves all three providers again and returns a new use case. Any sharing of the
    // dispatcher or repositories comes from the providers themselves.
    return newInstance(dispatcherProvider.get(), accountRepProvider.get(), recordRepProvider.get());
  }

  private OnboardingUseCaseImpl_Factory(f_2<FluxDispatcher> dispatcherProvider,
      f_2<AccountRepository> accountRepProvider,
      f_2<RecordRepository> recordRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  public static OnboardingUseCaseImpl_Factory create(f_2<FluxDispatcher> dispatcherProvider,
      f_2<AccountRepository> accountRepProvider,
      f_2<RecordRepository> recordRepProvider) {
    return new OnboardingUseCaseImpl_Factory(dispatcherProvider, accountRepProvider, recordRepProvider);
  }

  /**
   * Static path for callers that already hold the dependencies; the order matches the constructor.
   */
  public static OnboardingUseCaseImpl newInstance(FluxDispatcher dispatcher,
      AccountRepository accountRep, RecordRepository recordRep) {
    return new OnboardingUseCaseImpl(dispatcher, accountRep, recordRep);
  }
}
