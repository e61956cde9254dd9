package com.zalrarex.abceedanalytics.domain.usecase.onboarding;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

/**
 * Builds OnboardingSignUpWithEmailUseCaseImpl from four providers: dispatcher, account repository,
 * record repository and store.
 */
public final class OnboardingSignUpWithEmailUseCaseImpl_Factory implements b_2<OnboardingSignUpWithEmailUseCaseImpl> {
  private final f_2<FluxDispatcher> dispatcherProvider;

  private final f_2<AccountRepository> accountRepProvider;

  private final f_2<RecordRepository> recordRepProvider;

  private final f_2<OnboardingSignUpWithEmailStore> storeProvider;

  @Override
  public OnboardingSignUpWithEmailUseCaseImpl get() {
    // All four providers are resolved on every call, in constructor order. Whether two use cases
    // share the store or dispatcher depends on what those providers return, not on this factory.
    return newInstance(dispatcherProvider.get(), accountRepProvider.get(), recordRepProvider.get(), storeProvider.get());
  }

  private OnboardingSignUpWithEmailUseCaseImpl_Factory(
      f_2<FluxDispatcher> dispatcherProvider, f_2<AccountRepository> accountRepProvider,
      f_2<RecordRepository> recordRepProvider,
      f_2<OnboardingSignUpWithEmailStore> storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
    this.storeProvider = storeProvider;
  }

  public static OnboardingSignUpWithEmailUseCaseImpl_Factory create(
      f_2<FluxDispatcher> dispatcherProvider, f_2<AccountRepository> accountRepProvider,
      f_2<RecordRepository> recordRepProvider,
      f_2<OnboardingSignUpWithEmailStore> storeProvider) {
    return new OnboardingSignUpWithEmailUseCaseImpl_Factory(dispatcherProvider, accountRepProvider, recordRepProvider, storeProvider);
  }

  /**
   * The parameter types are all distinct, so a reordered call fails to compile instead of silently
   * swapping dependencies.
   */
  public static OnboardingSignUpWithEmailUseCaseImpl newInstance(FluxDispatcher dispatcher,
      AccountRepository accountRep, RecordRepository recordRep,
      OnboardingSignUpWithEmailStore store) {
    return new OnboardingSignUpWithEmailUseCaseImpl(dispatcher, accountRep, recordRep, store);
  }
}
