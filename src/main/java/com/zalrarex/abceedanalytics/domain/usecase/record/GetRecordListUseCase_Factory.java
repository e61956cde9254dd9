/*
 * Builds a GetRecordListUseCase from record, book and account repositories. create() stores three
 * providers, get() reads them in that order and casts each, and newInstance() passes the typed
 * values to the use case constructor. newInstance() can also be called directly with repositories
 * already in hand.
 */
package com.zalrarex.abceedanalytics.domain.usecase.record;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

public final class GetRecordListUseCase_Factory implements Factory {
  private final Provider recordRepProvider;

  /**
   * Feeds the BookRepository slot, second in every list.
   */
  private final Provider booksRepProvider;

  /**
   * Feeds the AccountRepository slot, which comes last here, unlike the factories where the
   * account repository comes first.
   */
  private final Provider accountRepProvider;

  /**
   * All three parameters are Provider, so their order matters. Record, book, then account must match
   * create() and the casts in get().
   */
  private GetRecordListUseCase_Factory(Provider recordRepProvider,
      Provider booksRepProvider, Provider accountRepProvider) {
    this.recordRepProvider = recordRepProvider;
    this.booksRepProvider = booksRepProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public GetRecordListUseCase get() {
    // All three providers are read per call, left to right. A mismatched type throws
    // ClassCastException at its own cast.
    return newInstance((RecordRepository) recordRepProvider.get(), (BookRepository) booksRepProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  public static GetRecordListUseCase_Factory create(Provider recordRepProvider,
      Provider booksRepProvider, Provider accountRepProvider) {
    return new GetRecordListUseCase_Factory(recordRepProvider, booksRepProvider, accountRepProvider);
  }

  public static GetRecordListUseCase newInstance(RecordRepository repository,
      BookRepository bookRepository, AccountRepository accountRepository) {
    return new GetRecordListUseCase(repository, bookRepository, accountRepository);
  }
}
