package com.zalrarex.abceedanalytics.domain.usecase.account;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;

/**
 * Holds one provider. get does both the lookup and the construction, so create does no work beyond
 * storing it.
 */
public final class StartUnlimitedTrialUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  private StartUnlimitedTrialUseCase_Factory(f_2 repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public StartUnlimitedTrialUseCase get() {
    // Each call returns a new StartUnlimitedTrialUseCase.
    return newInstance((AccountRepository) repProvider.get());
  }

  public static StartUnlimitedTrialUseCase_Factory create(
      f_2 repProvider) {
    return new StartUnlimitedTrialUseCase_Factory(repProvider);
  }

  public static StartUnlimitedTrialUseCase newInstance(AccountRepository rep) {
    return new StartUnlimitedTrialUseCase(rep);
  }
}
