package com.zalrarex.abceedanalytics.domain.usecase.account;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;

public final class StartSubscriptionTrialUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  private StartSubscriptionTrialUseCase_Factory(f_2 repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public StartSubscriptionTrialUseCase get() {
    // Casts the provider result. Anything other than an AccountRepository or null throws
    // ClassCastException at this point.
    return newInstance((AccountRepository) repProvider.get());
  }

  public static StartSubscriptionTrialUseCase_Factory create(
      f_2 repProvider) {
    return new StartSubscriptionTrialUseCase_Factory(repProvider);
  }

  /**
   * Builds the use case directly from a repository.
   */
  public static StartSubscriptionTrialUseCase newInstance(AccountRepository rep) {
    return new StartSubscriptionTrialUseCase(rep);
  }
}
