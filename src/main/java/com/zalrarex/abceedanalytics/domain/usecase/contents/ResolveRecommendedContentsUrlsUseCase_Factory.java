/*
 * Builds ResolveRecommendedContentsUrlsUseCase objects from a BookRepository provider and an
 * AccountRepository provider. get() resolves both and passes them through the static newInstance
 * to the constructor, producing a separate use case on each call.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class ResolveRecommendedContentsUrlsUseCase_Factory implements Factory<ResolveRecommendedContentsUrlsUseCase> {
  private final Provider<BookRepository> bookRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  @Override
  public ResolveRecommendedContentsUrlsUseCase get() {
    // Providers are queried at call time, book before account, so each new use case gets whatever
    // each provider returns at that moment.
    return newInstance(bookRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  private ResolveRecommendedContentsUrlsUseCase_Factory(Provider<BookRepository> bookRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.bookRepositoryProvider = bookRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  /**
   * Wraps the providers without resolving them. The constructor is private, so this is the only
   * way to create the factory.
   */
  public static ResolveRecommendedContentsUrlsUseCase_Factory create(Provider<BookRepository> bookRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider) {
    return new ResolveRecommendedContentsUrlsUseCase_Factory(bookRepositoryProvider, accountRepositoryProvider);
  }

  public static ResolveRecommendedContentsUrlsUseCase newInstance(BookRepository bookRepository,
      AccountRepository accountRepository) {
    return new ResolveRecommendedContentsUrlsUseCase(bookRepository, accountRepository);
  }
}
