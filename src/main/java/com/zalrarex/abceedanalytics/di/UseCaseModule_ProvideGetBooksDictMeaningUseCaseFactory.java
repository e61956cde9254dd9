/*
 * Yields a GetBooksDictMeaningUseCase for Dagger. Unlike the book-first factories, it takes an
 * AccountRepository and then a BookRepository from its providers and passes them in that order to
 * the module's provideGetBooksDictMeaningUseCase. The result is null-checked, and the static
 * method exposes the same call.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.dict.GetBooksDictMeaningUseCase;

public final class UseCaseModule_ProvideGetBooksDictMeaningUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Placed first, so this provider must yield an AccountRepository, as the first cast in get()
   * requires.
   */
  private final Provider accountRepProvider;

  private final Provider bookRepProvider;

  private UseCaseModule_ProvideGetBooksDictMeaningUseCaseFactory(UseCaseModule module,
      Provider accountRepProvider,
      Provider bookRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
  }

  @Override
  public GetBooksDictMeaningUseCase get() {
    // The account provider is read before the book provider. Supplying them in book-first order
    // would fail at the first cast with ClassCastException.
    return provideGetBooksDictMeaningUseCase(module, (AccountRepository) accountRepProvider.get(),
        (BookRepository) bookRepProvider.get());
  }

  /**
   * The parameter order here is account provider, then book provider, which matches the
   * constructor and the casts in get().
   */
  public static UseCaseModule_ProvideGetBooksDictMeaningUseCaseFactory create(UseCaseModule module,
      Provider accountRepProvider, Provider bookRepProvider) {
    return new UseCaseModule_ProvideGetBooksDictMeaningUseCaseFactory(module, accountRepProvider, bookRepProvider);
  }

  public static GetBooksDictMeaningUseCase provideGetBooksDictMeaningUseCase(UseCaseModule module,
      AccountRepository accountRepository, BookRepository bookRepository) {
    // Throws NullPointerException when the module gives back null.
    return (GetBooksDictMeaningUseCase) Preconditions.checkNotNullFromProvides(
        module.provideGetBooksDictMeaningUseCase(accountRepository, bookRepository));
  }
}
