package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendReviewUseCase;

/**
 * Needs only the account repository, which is read again on every get().
 */
public final class UseCaseModule_ProvideSendReviewUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 accountRepProvider;

  private UseCaseModule_ProvideSendReviewUseCaseFactory(UseCaseModule module,
      f_2 accountRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public SendReviewUseCase get() {
    // Throws ClassCastException if the provider yields something other than an AccountRepository.
    return provideSendReviewUseCase(module, (AccountRepository) accountRepProvider.get());
  }

  public static UseCaseModule_ProvideSendReviewUseCaseFactory create(UseCaseModule module,
      f_2 accountRepProvider) {
    return new UseCaseModule_ProvideSendReviewUseCaseFactory(module, accountRepProvider);
  }

  /**
   * Builds the use case directly from a repository. A null instance throws NullPointerException.
   */
  public static SendReviewUseCase provideSendReviewUseCase(UseCaseModule instance,
      AccountRepository accountRep) {
    return (SendReviewUseCase) e_2.d(instance.provideSendReviewUseCase(accountRep));
  }
}
