/*
 * Builds StartSubscriptionTrialUseCase from an AccountRepository. create stores a provider, and
 * get resolves it and delegates to newInstance, giving one new use case per get call.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;

public final class StartSubscriptionTrialUseCase_Factory implements Factory {
  private final Provider repProvider;

  private StartSubscriptionTrialUseCase_Factory(Provider repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public StartSubscriptionTrialUseCase get() {
    return newInstance((AccountRepository) repProvider.get());
  }

  public static StartSubscriptionTrialUseCase_Factory create(
      Provider repProvider) {
    return new StartSubscriptionTrialUseCase_Factory(repProvider);
  }

  /**
   * This holds the only direct constructor call, so a change to the use case's constructor
   * parameters must be mirrored here and in get.
   */
  public static StartSubscriptionTrialUseCase newInstance(AccountRepository rep) {
    return new StartSubscriptionTrialUseCase(rep);
  }
}
