/*
 * Builds a GetBookSearchTrendUseCase for Dagger. get() fetches a BookRepository and an
 * AccountRepository from the providers captured by create and forwards them to the module's
 * provideGetBookSearchTrendUseCase. The result is checked for null before it is returned. The
 * static method is the shared path, usable without a factory instance.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookSearchTrendUseCase;

public final class UseCaseModule_ProvideGetBookSearchTrendUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Raw Provider, so only the cast in get() confirms that it yields a BookRepository.
   */
  private final Provider bookRepProvider;

  private final Provider accountRepProvider;

  private UseCaseModule_ProvideGetBookSearchTrendUseCaseFactory(UseCaseModule module,
      Provider bookRepProvider,
      Provider accountRepProvider) {
    this.module = module;
    this.bookRepProvider = bookRepProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public GetBookSearchTrendUseCase get() {
    // Both repositories are obtained anew on each call, book before account, and the module is
    // invoked every time.
    return provideGetBookSearchTrendUseCase(module, (BookRepository) bookRepProvider.get(),
        (AccountRepository) accountRepProvider.get());
  }

  public static UseCaseModule_ProvideGetBookSearchTrendUseCaseFactory create(UseCaseModule module,
      Provider bookRepProvider, Provider accountRepProvider) {
    return new UseCaseModule_ProvideGetBookSearchTrendUseCaseFactory(module, bookRepProvider, accountRepProvider);
  }

  public static GetBookSearchTrendUseCase provideGetBookSearchTrendUseCase(UseCaseModule module,
      BookRepository bookRepository, AccountRepository accountRepository) {
    // The module returning null produces a NullPointerException here rather than a null use case.
    return (GetBookSearchTrendUseCase) Preconditions.checkNotNullFromProvides(
        module.provideGetBookSearchTrendUseCase(bookRepository, accountRepository));
  }
}
