package com.zalrarex.abceedanalytics.domain.usecase.account;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;

/**
 * Only create can instantiate this factory. The provider is held, not resolved, until get.
 */
public final class ResetPasswordUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  private ResetPasswordUseCase_Factory(f_2 repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public ResetPasswordUseCase get() {
    // Each call yields a distinct ResetPasswordUseCase.
    return newInstance((AccountRepository) repProvider.get());
  }

  public static ResetPasswordUseCase_Factory create(f_2 repProvider) {
    return new ResetPasswordUseCase_Factory(repProvider);
  }

  public static ResetPasswordUseCase newInstance(AccountRepository rep) {
    return new ResetPasswordUseCase(rep);
  }
}
