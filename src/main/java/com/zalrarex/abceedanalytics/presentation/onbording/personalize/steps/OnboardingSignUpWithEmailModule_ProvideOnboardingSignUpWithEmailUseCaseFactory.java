/*
 * Builds the sign-up use case from the module's provideOnboardingSignUpWithEmailUseCase, feeding
 * it a dispatcher, the account and record repositories, and the store. Providers are stored at
 * create time and resolved only inside get. get passes the values to a static method, which
 * callers that already hold the instances can use directly. The store and dispatcher requested
 * here are the same types the presenter factory asks for.
 */
package com.zalrarex.abceedanalytics.presentation.onbording.personalize.steps;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.OnboardingSignUpWithEmailStore;
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.OnboardingSignUpWithEmailUseCase;

public final class OnboardingSignUpWithEmailModule_ProvideOnboardingSignUpWithEmailUseCaseFactory implements Factory<OnboardingSignUpWithEmailUseCase> {
  private final OnboardingSignUpWithEmailModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<RecordRepository> recordRepProvider;

  private final Provider<OnboardingSignUpWithEmailStore> storeProvider;

  private OnboardingSignUpWithEmailModule_ProvideOnboardingSignUpWithEmailUseCaseFactory(
      OnboardingSignUpWithEmailModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<RecordRepository> recordRepProvider,
      Provider<OnboardingSignUpWithEmailStore> storeProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public OnboardingSignUpWithEmailUseCase get() {
    // Resolves in the module method's order: dispatcher, account repository, record repository,
    // store. Every get call queries each provider again.
    return provideOnboardingSignUpWithEmailUseCase(module, dispatcherProvider.get(), accountRepProvider.get(), recordRepProvider.get(), storeProvider.get());
  }

  public static OnboardingSignUpWithEmailModule_ProvideOnboardingSignUpWithEmailUseCaseFactory create(
      OnboardingSignUpWithEmailModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<RecordRepository> recordRepProvider,
      Provider<OnboardingSignUpWithEmailStore> storeProvider) {
    // create stores the providers only, so a provider that fails does so during get, not here.
    return new OnboardingSignUpWithEmailModule_ProvideOnboardingSignUpWithEmailUseCaseFactory(module, dispatcherProvider, accountRepProvider, recordRepProvider, storeProvider);
  }

  public static OnboardingSignUpWithEmailUseCase provideOnboardingSignUpWithEmailUseCase(
      OnboardingSignUpWithEmailModule instance, FluxDispatcher dispatcher,
      AccountRepository accountRep, RecordRepository recordRep,
      OnboardingSignUpWithEmailStore store) {
    // Throws NullPointerException if the module returns null, so the use case is never handed on
    // as null.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingSignUpWithEmailUseCase(dispatcher, accountRep, recordRep, store));
  }
}
