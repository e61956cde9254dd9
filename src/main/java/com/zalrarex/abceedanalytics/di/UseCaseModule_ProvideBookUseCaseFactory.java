/*
 * Yields a BookUseCase built from an AccountRepository and a BookRepository by
 * UseCaseModule.provideBookUseCase. Its dependencies match the album factory's, but it calls a
 * different module method. create captures both providers, and each get() resolves them and checks
 * the result for null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.BookUseCase;

public final class UseCaseModule_ProvideBookUseCaseFactory implements Factory<BookUseCase> {
  private final UseCaseModule module;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<BookRepository> bookRepProvider;

  private UseCaseModule_ProvideBookUseCaseFactory(UseCaseModule module,
      Provider<AccountRepository> accountRepProvider, Provider<BookRepository> bookRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
  }

  @Override
  public BookUseCase get() {
    // The account repository is requested first and the book repository second. If the first
    // provider throws, the second is never asked and no use case is created.
    return provideBookUseCase(module, accountRepProvider.get(), bookRepProvider.get());
  }

  public static UseCaseModule_ProvideBookUseCaseFactory create(UseCaseModule module,
      Provider<AccountRepository> accountRepProvider, Provider<BookRepository> bookRepProvider) {
    return new UseCaseModule_ProvideBookUseCaseFactory(module, accountRepProvider, bookRepProvider);
  }

  public static BookUseCase provideBookUseCase(UseCaseModule instance,
      AccountRepository accountRepository, BookRepository bookRepository) {
    // The argument order must match the module method's parameters. checkNotNullFromProvides
    // raises a NullPointerException on a null return.
    return Preconditions.checkNotNullFromProvides(instance.provideBookUseCase(accountRepository, bookRepository));
  }
}
