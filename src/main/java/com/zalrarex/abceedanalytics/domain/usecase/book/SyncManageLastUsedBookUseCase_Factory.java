/*
 * Supplies SyncManageLastUsedBookUseCase objects to Dagger by holding providers for
 * BookRepository, AccountRepository and RecordRepository. create only stores them, and each get
 * resolves all three and passes them to newInstance, which builds a new use case.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

public final class SyncManageLastUsedBookUseCase_Factory implements Factory<SyncManageLastUsedBookUseCase> {
  private final Provider<BookRepository> repProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<RecordRepository> recordRepProvider;

  private SyncManageLastUsedBookUseCase_Factory(Provider<BookRepository> repProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<RecordRepository> recordRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public SyncManageLastUsedBookUseCase get() {
    // Arguments are evaluated left to right, so the providers are asked in the order book,
    // account, record, each again on every call.
    return newInstance(repProvider.get(), accountRepProvider.get(), recordRepProvider.get());
  }

  public static SyncManageLastUsedBookUseCase_Factory create(
      Provider<BookRepository> repProvider, Provider<AccountRepository> accountRepProvider,
      Provider<RecordRepository> recordRepProvider) {
    return new SyncManageLastUsedBookUseCase_Factory(repProvider, accountRepProvider, recordRepProvider);
  }

  /**
   * The parameter order book, account, record must match the SyncManageLastUsedBookUseCase
   * constructor, because the values are passed through by position.
   */
  public static SyncManageLastUsedBookUseCase newInstance(BookRepository rep,
      AccountRepository accountRep, RecordRepository recordRep) {
    return new SyncManageLastUsedBookUseCase(rep, accountRep, recordRep);
  }
}
