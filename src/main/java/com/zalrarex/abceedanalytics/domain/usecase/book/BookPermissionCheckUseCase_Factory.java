/*
 * Supplies BookPermissionCheckUseCase objects through Dagger's Factory interface from an account
 * repository provider and a book repository provider. create keeps both providers. Each get()
 * reads them, account first, and forwards the values to newInstance, which calls the use case
 * constructor. Nothing is cached, so each get() gives a new use case.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class BookPermissionCheckUseCase_Factory implements Factory<BookPermissionCheckUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<BookRepository> bookRepositoryProvider;

  private BookPermissionCheckUseCase_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<BookRepository> bookRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.bookRepositoryProvider = bookRepositoryProvider;
  }

  @Override
  public BookPermissionCheckUseCase get() {
    return newInstance(accountRepositoryProvider.get(), bookRepositoryProvider.get());
  }

  public static BookPermissionCheckUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<BookRepository> bookRepositoryProvider) {
    return new BookPermissionCheckUseCase_Factory(accountRepositoryProvider, bookRepositoryProvider);
  }

  /**
   * Can be used without providers when both repositories are already at hand; get() also builds
   * through this method.
   */
  public static BookPermissionCheckUseCase newInstance(AccountRepository accountRepository,
      BookRepository bookRepository) {
    return new BookPermissionCheckUseCase(accountRepository, bookRepository);
  }
}
