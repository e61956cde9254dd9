/*
 * Creates LogoutUseCase instances from an AccountRepository provider. get fetches a repository on
 * each call and passes it to newInstance, which runs the constructor.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;

public final class LogoutUseCase_Factory implements Factory {
  private final Provider repProvider;

  private LogoutUseCase_Factory(Provider repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public LogoutUseCase get() {
    return newInstance((AccountRepository) repProvider.get());
  }

  /**
   * This is the sole way to obtain the factory, since the constructor is private.
   */
  public static LogoutUseCase_Factory create(Provider repProvider) {
    return new LogoutUseCase_Factory(repProvider);
  }

  public static LogoutUseCase newInstance(AccountRepository rep) {
    return new LogoutUseCase(rep);
  }
}
