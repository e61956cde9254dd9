/*
 * Supplies a SendReviewUseCase that depends only on an AccountRepository, fetched from one
 * provider on each get and passed through the static provide method to UseCaseModule. The module's
 * result must be non-null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendReviewUseCase;

public final class UseCaseModule_ProvideSendReviewUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Raw Provider whose value get casts to AccountRepository.
   */
  private final Provider accountRepProvider;

  private UseCaseModule_ProvideSendReviewUseCaseFactory(UseCaseModule module,
      Provider accountRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public SendReviewUseCase get() {
    // A new lookup and module call happen on every invocation.
    return provideSendReviewUseCase(module, (AccountRepository) accountRepProvider.get());
  }

  public static UseCaseModule_ProvideSendReviewUseCaseFactory create(UseCaseModule module,
      Provider accountRepProvider) {
    return new UseCaseModule_ProvideSendReviewUseCaseFactory(module, accountRepProvider);
  }

  public static SendReviewUseCase provideSendReviewUseCase(UseCaseModule instance,
      AccountRepository accountRep) {
    // Throws NullPointerException if the module method returns null.
    return (SendReviewUseCase) Preconditions.checkNotNullFromProvides(instance.provideSendReviewUseCase(accountRep));
  }
}
