package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.account.GetSubscriptionUsingPlanUseCase;

/**
 * Produces a GetSubscriptionUsingPlanUseCase from an account repository provider. get() keeps no
 * state between calls, so each call asks the provider and the module again.
 */
public final class UseCaseModule_ProvideGetSubscriptionUsingPlanUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 accountRepProvider;

  private UseCaseModule_ProvideGetSubscriptionUsingPlanUseCaseFactory(UseCaseModule module,
      f_2 accountRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public GetSubscriptionUsingPlanUseCase get() {
    return provideGetSubscriptionUsingPlanUseCase(module, (AccountRepository) accountRepProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to build one.
   */
  public static UseCaseModule_ProvideGetSubscriptionUsingPlanUseCaseFactory create(
      UseCaseModule module, f_2 accountRepProvider) {
    return new UseCaseModule_ProvideGetSubscriptionUsingPlanUseCaseFactory(module, accountRepProvider);
  }

  public static GetSubscriptionUsingPlanUseCase provideGetSubscriptionUsingPlanUseCase(
      UseCaseModule instance, AccountRepository accountRep) {
    return (GetSubscriptionUsingPlanUseCase) e_2.d(instance.provideGetSubscriptionUsingPlanUseCase(accountRep));
  }
}
