/*
 * Creates UpdateAccountUseCase instances. create wraps an AccountRepository provider, get reads
 * it, and newInstance runs the constructor, one new object per call.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;

public final class UpdateAccountUseCase_Factory implements Factory {
  private final Provider repProvider;

  private UpdateAccountUseCase_Factory(Provider repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public UpdateAccountUseCase get() {
    return newInstance((AccountRepository) repProvider.get());
  }

  public static UpdateAccountUseCase_Factory create(Provider repProvider) {
    return new UpdateAccountUseCase_Factory(repProvider);
  }

  /**
   * Lets code that already has a repository skip the provider entirely.
   */
  public static UpdateAccountUseCase newInstance(AccountRepository rep) {
    return new UpdateAccountUseCase(rep);
  }
}
