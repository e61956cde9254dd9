package com.zalrarex.abceedanalytics.domain.usecase.account;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;

public final class LogoutUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  private LogoutUseCase_Factory(f_2 repProvider) {
    this.repProvider = repProvider;
  }

  /**
   * Builds a new LogoutUseCase per call from whatever repProvider returns at that time.
   */
  @Override
  public LogoutUseCase get() {
    return newInstance((AccountRepository) repProvider.get());
  }

  /**
   * No provider lookup happens here.
   */
  public static LogoutUseCase_Factory create(f_2 repProvider) {
    return new LogoutUseCase_Factory(repProvider);
  }

  public static LogoutUseCase newInstance(AccountRepository rep) {
    return new LogoutUseCase(rep);
  }
}
