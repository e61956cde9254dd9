/*
 * Builds a SearchBookUseCase from a BookRepository and an AccountRepository supplied by two
 * providers and combined by UseCaseModule.provideSearchBookUseCase. Nothing is cached in the
 * factory, so each get queries both providers and calls the module again.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.SearchBookUseCase;

public final class UseCaseModule_ProvideSearchBookUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider bookRepProvider;

  private final Provider accountRepProvider;

  private UseCaseModule_ProvideSearchBookUseCaseFactory(UseCaseModule module,
      Provider bookRepProvider, Provider accountRepProvider) {
    this.module = module;
    this.bookRepProvider = bookRepProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public SearchBookUseCase get() {
    // The book repository comes first, then the account repository, matching the module signature.
    // Each raw provider result is cast, and a mismatch throws ClassCastException.
    return provideSearchBookUseCase(module, (BookRepository) bookRepProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  public static UseCaseModule_ProvideSearchBookUseCaseFactory create(UseCaseModule module,
      Provider bookRepProvider, Provider accountRepProvider) {
    return new UseCaseModule_ProvideSearchBookUseCaseFactory(module, bookRepProvider, accountRepProvider);
  }

  public static SearchBookUseCase provideSearchBookUseCase(UseCaseModule module,
      BookRepository bookRepository, AccountRepository accountRepository) {
    // A null from the module is turned into a NullPointerException rather than returned.
    return (SearchBookUseCase) Preconditions.checkNotNullFromProvides(module.provideSearchBookUseCase(bookRepository, accountRepository));
  }
}
