/*
 * Supplies StartUnlimitedTrialUseCase objects. The factory holds one AccountRepository provider;
 * get resolves it and constructs the use case through newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;

public final class StartUnlimitedTrialUseCase_Factory implements Factory {
  private final Provider repProvider;

  private StartUnlimitedTrialUseCase_Factory(Provider repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public StartUnlimitedTrialUseCase get() {
    // The cast from the raw provider is not checked until runtime, where a wrong binding raises
    // ClassCastException.
    return newInstance((AccountRepository) repProvider.get());
  }

  public static StartUnlimitedTrialUseCase_Factory create(
      Provider repProvider) {
    return new StartUnlimitedTrialUseCase_Factory(repProvider);
  }

  public static StartUnlimitedTrialUseCase newInstance(AccountRepository rep) {
    return new StartUnlimitedTrialUseCase(rep);
  }
}
