/*
 * Supplies a SendBookMarkUseCase from an AccountRepository and a RecordRepository. get fetches
 * both from the stored providers, and the static provide method passes them to
 * UseCaseModule.provideSendBookMarkUseCase. The module and both providers are fixed at
 * construction, and create is the only public way to build the factory.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SendBookMarkUseCase;

public final class UseCaseModule_ProvideSendBookMarkUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Holds a raw Provider, so the cast in get is the first point where a non-AccountRepository
   * value is detected.
   */
  private final Provider accountRepProvider;

  private final Provider recordRepProvider;

  private UseCaseModule_ProvideSendBookMarkUseCaseFactory(UseCaseModule module,
      Provider accountRepProvider,
      Provider recordRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public SendBookMarkUseCase get() {
    // Repeats the provider lookups and the module call on every invocation, since nothing is
    // memoized in this class.
    return provideSendBookMarkUseCase(module, (AccountRepository) accountRepProvider.get(),
        (RecordRepository) recordRepProvider.get());
  }

  /**
   * Both providers are Provider, so passing them the wrong way round compiles and fails only at the
   * casts in get().
   */
  public static UseCaseModule_ProvideSendBookMarkUseCaseFactory create(UseCaseModule module,
      Provider accountRepProvider,
      Provider recordRepProvider) {
    return new UseCaseModule_ProvideSendBookMarkUseCaseFactory(module, accountRepProvider, recordRepProvider);
  }

  public static SendBookMarkUseCase provideSendBookMarkUseCase(UseCaseModule instance,
      AccountRepository accountRep, RecordRepository recordRep) {
    // checkNotNullFromProvides passes the module's result through unchanged, or throws
    // NullPointerException if it is null.
    return (SendBookMarkUseCase) Preconditions.checkNotNullFromProvides(instance.provideSendBookMarkUseCase(accountRep, recordRep));
  }
}
