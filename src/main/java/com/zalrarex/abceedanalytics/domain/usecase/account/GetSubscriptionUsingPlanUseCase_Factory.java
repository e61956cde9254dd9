/*
 * Builds GetSubscriptionUsingPlanUseCase objects for injection. create wraps an AccountRepository
 * provider. Each get call asks that provider for a repository and passes it to newInstance, which
 * calls the use case constructor.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;

public final class GetSubscriptionUsingPlanUseCase_Factory implements Factory {
  private final Provider repProvider;

  private GetSubscriptionUsingPlanUseCase_Factory(Provider repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public GetSubscriptionUsingPlanUseCase get() {
    // The raw Provider returns Object, so this cast throws ClassCastException at runtime if the
    // binding supplies any other type.
    return newInstance((AccountRepository) repProvider.get());
  }

  public static GetSubscriptionUsingPlanUseCase_Factory create(
      Provider repProvider) {
    return new GetSubscriptionUsingPlanUseCase_Factory(repProvider);
  }

  public static GetSubscriptionUsingPlanUseCase newInstance(AccountRepository rep) {
    return new GetSubscriptionUsingPlanUseCase(rep);
  }
}
