/*
 * Hands out GetSubscriptionUsingPlanUseCase objects. create captures the module and an
 * AccountRepository provider, and get() passes the provider's result to the module through the
 * static provideGetSubscriptionUsingPlanUseCase.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.account.GetSubscriptionUsingPlanUseCase;

public final class UseCaseModule_ProvideGetSubscriptionUsingPlanUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider accountRepProvider;

  private UseCaseModule_ProvideGetSubscriptionUsingPlanUseCaseFactory(UseCaseModule module,
      Provider accountRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public GetSubscriptionUsingPlanUseCase get() {
    // The provider is queried on every call, so the use case receives whatever repository the
    // provider returns at that moment. A value that is not an AccountRepository makes the cast
    // throw ClassCastException.
    return provideGetSubscriptionUsingPlanUseCase(module, (AccountRepository) accountRepProvider.get());
  }

  public static UseCaseModule_ProvideGetSubscriptionUsingPlanUseCaseFactory create(
      UseCaseModule module, Provider accountRepProvider) {
    return new UseCaseModule_ProvideGetSubscriptionUsingPlanUseCaseFactory(module, accountRepProvider);
  }

  public static GetSubscriptionUsingPlanUseCase provideGetSubscriptionUsingPlanUseCase(
      UseCaseModule instance, AccountRepository accountRep) {
    // A null from the module method is rejected here with NullPointerException instead of being
    // returned.
    return (GetSubscriptionUsingPlanUseCase) Preconditions.checkNotNullFromProvides(instance.provideGetSubscriptionUsingPlanUseCase(accountRep));
  }
}
