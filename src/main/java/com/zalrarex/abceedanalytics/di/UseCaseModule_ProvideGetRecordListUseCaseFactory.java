/*
 * Builds GetRecordListUseCase from three repositories. The factory keeps the module and one
 * provider each for RecordRepository, BookRepository and AccountRepository, and every get() asks
 * all three providers before it calls the module method through the static
 * provideGetRecordListUseCase. No instance is cached here, so each get() repeats the provider
 * lookups and the module call.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.record.GetRecordListUseCase;

public final class UseCaseModule_ProvideGetRecordListUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider recordRepProvider;

  private final Provider bookRepProvider;

  private final Provider accountRepProvider;

  private UseCaseModule_ProvideGetRecordListUseCaseFactory(UseCaseModule module,
      Provider recordRepProvider, Provider bookRepProvider,
      Provider accountRepProvider) {
    this.module = module;
    this.recordRepProvider = recordRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public GetRecordListUseCase get() {
    // Java evaluates arguments left to right, so the record, book and account providers are
    // queried in that order, and if one throws the later ones are not called. Each cast throws
    // ClassCastException if its provider returns the wrong type.
    return provideGetRecordListUseCase(module, (RecordRepository) recordRepProvider.get(), (BookRepository) bookRepProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  public static UseCaseModule_ProvideGetRecordListUseCaseFactory create(UseCaseModule module,
      Provider recordRepProvider, Provider bookRepProvider,
      Provider accountRepProvider) {
    return new UseCaseModule_ProvideGetRecordListUseCaseFactory(module, recordRepProvider, bookRepProvider, accountRepProvider);
  }

  public static GetRecordListUseCase provideGetRecordListUseCase(UseCaseModule instance,
      RecordRepository recordRep, BookRepository bookRep, AccountRepository accountRepository) {
    return (GetRecordListUseCase) Preconditions.checkNotNullFromProvides(instance.provideGetRecordListUseCase(recordRep, bookRep, accountRepository));
  }
}
