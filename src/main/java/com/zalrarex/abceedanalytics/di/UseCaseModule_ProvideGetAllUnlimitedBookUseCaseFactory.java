/*
 * Creates a GetAllUnlimitedBookUseCase for Dagger. get() reads a BookRepository and an
 * AccountRepository from the two providers stored by create and passes them to the module's
 * provideGetAllUnlimitedBookUseCase. The static method runs that module call followed by a null
 * check.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetAllUnlimitedBookUseCase;

public final class UseCaseModule_ProvideGetAllUnlimitedBookUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * This provider must yield a BookRepository, because get() casts its result to that type.
   */
  private final Provider repProvider;

  private final Provider accountRepProvider;

  private UseCaseModule_ProvideGetAllUnlimitedBookUseCaseFactory(UseCaseModule module,
      Provider repProvider,
      Provider accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public GetAllUnlimitedBookUseCase get() {
    // Both providers are queried on each call, book first, so a failure in the book provider stops
    // the account provider from being read.
    return provideGetAllUnlimitedBookUseCase(module, (BookRepository) repProvider.get(),
        (AccountRepository) accountRepProvider.get());
  }

  public static UseCaseModule_ProvideGetAllUnlimitedBookUseCaseFactory create(UseCaseModule module,
      Provider repProvider, Provider accountRepProvider) {
    return new UseCaseModule_ProvideGetAllUnlimitedBookUseCaseFactory(module, repProvider, accountRepProvider);
  }

  public static GetAllUnlimitedBookUseCase provideGetAllUnlimitedBookUseCase(UseCaseModule module,
      BookRepository bookRepository, AccountRepository accountRepository) {
    // Throws NullPointerException if the module hands back null for this use case.
    return (GetAllUnlimitedBookUseCase) Preconditions.checkNotNullFromProvides(
        module.provideGetAllUnlimitedBookUseCase(bookRepository, accountRepository));
  }
}
