/*
 * Hands out ResetPasswordUseCase objects. create keeps an AccountRepository provider, and get
 * turns each value it yields into a new use case via newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;

public final class ResetPasswordUseCase_Factory implements Factory {
  private final Provider repProvider;

  private ResetPasswordUseCase_Factory(Provider repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public ResetPasswordUseCase get() {
    // A new ResetPasswordUseCase is built on every call, so any reuse must come from whoever calls
    // get.
    return newInstance((AccountRepository) repProvider.get());
  }

  public static ResetPasswordUseCase_Factory create(Provider repProvider) {
    return new ResetPasswordUseCase_Factory(repProvider);
  }

  public static ResetPasswordUseCase newInstance(AccountRepository rep) {
    return new ResetPasswordUseCase(rep);
  }
}
