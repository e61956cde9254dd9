package com.zalrarex.abceedanalytics.domain.usecase.record;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

/**
 * Holds three sources for GetRecordListUseCase: the record, book and account repositories.
 */
public final class GetRecordListUseCase_Factory implements b_2 {
  private final f_2 recordRepProvider;

  private final f_2 booksRepProvider;

  private final f_2 accountRepProvider;

  /**
   * All three parameters are f_2, so their order matters. Record, book, then account must match
   * create() and the casts in get().
   */
  private GetRecordListUseCase_Factory(f_2 recordRepProvider,
      f_2 booksRepProvider, f_2 accountRepProvider) {
    this.recordRepProvider = recordRepProvider;
    this.booksRepProvider = booksRepProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public GetRecordListUseCase get() {
    // Reads the fields in that order on each call and builds a new use case. A mismatched source
    // throws ClassCastException.
    return newInstance((RecordRepository) recordRepProvider.get(), (BookRepository) booksRepProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  public static GetRecordListUseCase_Factory create(f_2 recordRepProvider,
      f_2 booksRepProvider, f_2 accountRepProvider) {
    return new GetRecordListUseCase_Factory(recordRepProvider, booksRepProvider, accountRepProvider);
  }

  public static GetRecordListUseCase newInstance(RecordRepository repository,
      BookRepository bookRepository, AccountRepository accountRepository) {
    return new GetRecordListUseCase(repository, bookRepository, accountRepository);
  }
}
