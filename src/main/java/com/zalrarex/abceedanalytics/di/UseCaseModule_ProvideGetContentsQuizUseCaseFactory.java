/*
 * Yields GetContentsQuizUseCase objects for injection. It resolves a BookRepository and an
 * AccountRepository from providers captured at create time. It then delegates to
 * UseCaseModule.provideGetContentsQuizUseCase through a static method that checks the result for
 * null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsQuizUseCase;

public final class UseCaseModule_ProvideGetContentsQuizUseCaseFactory implements Factory<GetContentsQuizUseCase> {
  private final UseCaseModule module;

  /**
   * A provider, not a repository, so the lookup is deferred until each get call.
   */
  private final Provider<BookRepository> bookRepProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private UseCaseModule_ProvideGetContentsQuizUseCaseFactory(UseCaseModule module,
      Provider<BookRepository> bookRepProvider, Provider<AccountRepository> accountRepProvider) {
    this.module = module;
    this.bookRepProvider = bookRepProvider;
    this.accountRepProvider = accountRepProvider;
  }

  /**
   * Resolves the book provider before the account provider, since Java evaluates arguments left to
   * right, and rebuilds the use case on every call, as no field caches it.
   */
  @Override
  public GetContentsQuizUseCase get() {
    return provideGetContentsQuizUseCase(module, bookRepProvider.get(), accountRepProvider.get());
  }

  public static UseCaseModule_ProvideGetContentsQuizUseCaseFactory create(UseCaseModule module,
      Provider<BookRepository> bookRepProvider, Provider<AccountRepository> accountRepProvider) {
    return new UseCaseModule_ProvideGetContentsQuizUseCaseFactory(module, bookRepProvider, accountRepProvider);
  }

  /**
   * Callable with repositories already in hand; checkNotNullFromProvides throws
   * NullPointerException when the module returns null.
   */
  public static GetContentsQuizUseCase provideGetContentsQuizUseCase(UseCaseModule instance,
      BookRepository bookRep, AccountRepository accountRep) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetContentsQuizUseCase(bookRep, accountRep));
  }
}
