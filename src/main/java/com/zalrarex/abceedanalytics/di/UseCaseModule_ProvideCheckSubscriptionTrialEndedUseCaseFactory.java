/*
 * Supplies the trial-ended check use case, which needs only the account repository. get reads the
 * one stored provider, casts its value, and hands it with the module to the static provide method.
 * That method calls the module and stops a null result with NullPointerException. The private
 * constructor means that create is the only entry point.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.account.CheckSubscriptionTrialEndedUseCase;

public final class UseCaseModule_ProvideCheckSubscriptionTrialEndedUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * The provider is raw; a value that is not an AccountRepository fails the cast in get with
   * ClassCastException.
   */
  private final Provider repProvider;

  /**
   * This is not cached, so every call goes back to the provider and the module.
   */
  @Override
  public CheckSubscriptionTrialEndedUseCase get() {
    return provideCheckSubscriptionTrialEndedUseCase(module, (AccountRepository) repProvider.get());
  }

  private UseCaseModule_ProvideCheckSubscriptionTrialEndedUseCaseFactory(UseCaseModule module,
      Provider repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  public static UseCaseModule_ProvideCheckSubscriptionTrialEndedUseCaseFactory create(
      UseCaseModule module, Provider repProvider) {
    return new UseCaseModule_ProvideCheckSubscriptionTrialEndedUseCaseFactory(module, repProvider);
  }

  /**
   * Usable directly with a repository in hand; Preconditions rejects a null module result.
   */
  public static CheckSubscriptionTrialEndedUseCase provideCheckSubscriptionTrialEndedUseCase(
      UseCaseModule instance, AccountRepository repository) {
    return (CheckSubscriptionTrialEndedUseCase) Preconditions.checkNotNullFromProvides(instance.provideCheckSubscriptionTrialEndedUseCase(repository));
  }
}
