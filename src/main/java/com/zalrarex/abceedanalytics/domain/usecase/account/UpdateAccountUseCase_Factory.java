package com.zalrarex.abceedanalytics.domain.usecase.account;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;

/**
 * Instances come only from create, which stores repProvider without resolving it.
 */
public final class UpdateAccountUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  private UpdateAccountUseCase_Factory(f_2 repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public UpdateAccountUseCase get() {
    // Each call gives a new UpdateAccountUseCase. A provider of the wrong type throws
    // ClassCastException.
    return newInstance((AccountRepository) repProvider.get());
  }

  public static UpdateAccountUseCase_Factory create(f_2 repProvider) {
    return new UpdateAccountUseCase_Factory(repProvider);
  }

  public static UpdateAccountUseCase newInstance(AccountRepository rep) {
    return new UpdateAccountUseCase(rep);
  }
}
