/*
 * Supplies SendReviewUseCase instances from a single account repository provider, reading and
 * casting it on each get() and building a new use case through newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.record;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;

public final class SendReviewUseCase_Factory implements Factory {
  private final Provider accountRepProvider;

  private SendReviewUseCase_Factory(Provider accountRepProvider) {
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public SendReviewUseCase get() {
    // A value that is not an AccountRepository throws ClassCastException here; a null value passes
    // to the constructor.
    return newInstance((AccountRepository) accountRepProvider.get());
  }

  public static SendReviewUseCase_Factory create(Provider accountRepProvider) {
    return new SendReviewUseCase_Factory(accountRepProvider);
  }

  public static SendReviewUseCase newInstance(AccountRepository accountRep) {
    return new SendReviewUseCase(accountRep);
  }
}
