/*
 * Builds a GetAllBookUseCase for Dagger from two repositories. get() pulls a BookRepository and
 * then an AccountRepository from its providers and hands both, in that order, to the module's
 * provideGetAllBookUseCase. The providers are fixed when create builds the factory, and the static
 * method serves callers that already hold both repositories.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetAllBookUseCase;

public final class UseCaseModule_ProvideGetAllBookUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider bookRepProvider;

  /**
   * Like bookRepProvider, this is a raw Provider whose AccountRepository type is checked only by
   * the cast in get().
   */
  private final Provider accountRepProvider;

  private UseCaseModule_ProvideGetAllBookUseCaseFactory(UseCaseModule module,
      Provider bookRepProvider,
      Provider accountRepProvider) {
    this.module = module;
    this.bookRepProvider = bookRepProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public GetAllBookUseCase get() {
    // The book provider is read before the account provider. If the two were swapped in create,
    // the mistake would surface only here, as a ClassCastException on the first cast.
    return provideGetAllBookUseCase(module, (BookRepository) bookRepProvider.get(),
        (AccountRepository) accountRepProvider.get());
  }

  /**
   * Argument order must match the constructor: module, then book provider, then account provider.
   */
  public static UseCaseModule_ProvideGetAllBookUseCaseFactory create(UseCaseModule module,
      Provider bookRepProvider, Provider accountRepProvider) {
    return new UseCaseModule_ProvideGetAllBookUseCaseFactory(module, bookRepProvider, accountRepProvider);
  }

  public static GetAllBookUseCase provideGetAllBookUseCase(UseCaseModule module,
      BookRepository bookRepository, AccountRepository accountRepository) {
    // A null module throws NullPointerException before Preconditions.checkNotNullFromProvides is reached.
    return (GetAllBookUseCase) Preconditions.checkNotNullFromProvides(module.provideGetAllBookUseCase(bookRepository, accountRepository));
  }
}
