/*
 * Supplies BatchAddToMyWordUseCase objects through Dagger's Factory interface from four repository
 * providers: account, book, my word and record. The constructor is private, so the factory is made
 * only through create, which keeps the providers for the factory's whole life. Each get() reads
 * all four providers in that fixed order and passes the values to newInstance, which runs the use
 * case constructor. Every call therefore yields a new use case, and no instance is kept here.
 */
package com.zalrarex.abceedanalytics.domain.usecase.batchAddToMyWord;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

public final class BatchAddToMyWordUseCase_Factory implements Factory<BatchAddToMyWordUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<BookRepository> bookRepositoryProvider;

  private final Provider<MyWordRepository> myWordRepositoryProvider;

  /**
   * The record repository provider is the last one read on each get(), and its value becomes the
   * fourth constructor argument.
   */
  private final Provider<RecordRepository> recordRepositoryProvider;

  private BatchAddToMyWordUseCase_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<BookRepository> bookRepositoryProvider,
      Provider<MyWordRepository> myWordRepositoryProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.bookRepositoryProvider = bookRepositoryProvider;
    this.myWordRepositoryProvider = myWordRepositoryProvider;
    this.recordRepositoryProvider = recordRepositoryProvider;
  }

  @Override
  public BatchAddToMyWordUseCase get() {
    return newInstance(accountRepositoryProvider.get(), bookRepositoryProvider.get(), myWordRepositoryProvider.get(), recordRepositoryProvider.get());
  }

  public static BatchAddToMyWordUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<BookRepository> bookRepositoryProvider,
      Provider<MyWordRepository> myWordRepositoryProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    return new BatchAddToMyWordUseCase_Factory(accountRepositoryProvider, bookRepositoryProvider, myWordRepositoryProvider, recordRepositoryProvider);
  }

  /**
   * Builds the use case straight from dependencies already in hand; the arguments must stay in the
   * order account, book, my word, record to match the constructor.
   */
  public static BatchAddToMyWordUseCase newInstance(AccountRepository accountRepository,
      BookRepository bookRepository, MyWordRepository myWordRepository,
      RecordRepository recordRepository) {
    return new BatchAddToMyWordUseCase(accountRepository, bookRepository, myWordRepository, recordRepository);
  }
}
