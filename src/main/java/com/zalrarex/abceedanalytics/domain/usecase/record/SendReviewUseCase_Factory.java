package com.zalrarex.abceedanalytics.domain.usecase.record;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;

/**
 * Builds a SendReviewUseCase from the account repository alone.
 */
public final class SendReviewUseCase_Factory implements b_2 {
  private final f_2 accountRepProvider;

  private SendReviewUseCase_Factory(f_2 accountRepProvider) {
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public SendReviewUseCase get() {
    // New instance per call. Throws ClassCastException if the field yields something other than an
    // AccountRepository.
    return newInstance((AccountRepository) accountRepProvider.get());
  }

  /**
   * With one parameter there is no order to get wrong.
   */
  public static SendReviewUseCase_Factory create(f_2 accountRepProvider) {
    return new SendReviewUseCase_Factory(accountRepProvider);
  }

  public static SendReviewUseCase newInstance(AccountRepository accountRep) {
    return new SendReviewUseCase(accountRep);
  }
}
