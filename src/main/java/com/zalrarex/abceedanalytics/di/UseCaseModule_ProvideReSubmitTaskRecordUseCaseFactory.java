/*
 * Produces a ReSubmitTaskRecordUseCase from an AccountRepository and a RecordRepository, fetched
 * from two providers on each get and passed to UseCaseModule.provideReSubmitTaskRecordUseCase. The
 * static method can also be called directly with ready repositories and applies the same null
 * check.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.ReSubmitTaskRecordUseCase;

public final class UseCaseModule_ProvideReSubmitTaskRecordUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Despite its general name, this provider supplies the AccountRepository, as the cast in get
   * shows.
   */
  private final Provider repProvider;

  private final Provider recordRepProvider;

  private UseCaseModule_ProvideReSubmitTaskRecordUseCaseFactory(UseCaseModule module,
      Provider repProvider, Provider recordRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public ReSubmitTaskRecordUseCase get() {
    // A provider yielding another type fails the cast with ClassCastException before the module is
    // called.
    return provideReSubmitTaskRecordUseCase(module, (AccountRepository) repProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  public static UseCaseModule_ProvideReSubmitTaskRecordUseCaseFactory create(UseCaseModule module,
      Provider repProvider, Provider recordRepProvider) {
    return new UseCaseModule_ProvideReSubmitTaskRecordUseCaseFactory(module, repProvider, recordRepProvider);
  }

  public static ReSubmitTaskRecordUseCase provideReSubmitTaskRecordUseCase(UseCaseModule module,
      AccountRepository accountRepository, RecordRepository recordRepository) {
    // A null from the module becomes a NullPointerException.
    return (ReSubmitTaskRecordUseCase) Preconditions.checkNotNullFromProvides(module.provideReSubmitTaskRecordUseCase(accountRepository, recordRepository));
  }
}
