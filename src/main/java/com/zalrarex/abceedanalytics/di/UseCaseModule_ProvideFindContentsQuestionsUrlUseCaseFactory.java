/*
 * Supplies a FindContentsQuestionsUrlUseCase built from a BookRepository and an AccountRepository.
 * The private constructor leaves create as the only way to build the factory. get() fetches both
 * repositories, casts them and calls the static provideFindContentsQuestionsUrlUseCase, which
 * delegates to UseCaseModule and rejects null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUrlUseCase;

public final class UseCaseModule_ProvideFindContentsQuestionsUrlUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider bookRepProvider;

  private final Provider accountRepProvider;

  private UseCaseModule_ProvideFindContentsQuestionsUrlUseCaseFactory(UseCaseModule module,
      Provider bookRepProvider, Provider accountRepProvider) {
    this.module = module;
    this.bookRepProvider = bookRepProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public FindContentsQuestionsUrlUseCase get() {
    // Each call asks both providers again, book first and account second, and passes whatever they
    // give to the module method.
    return provideFindContentsQuestionsUrlUseCase(module, (BookRepository) bookRepProvider.get(),
        (AccountRepository) accountRepProvider.get());
  }

  /**
   * Order is book provider, then account provider. Both are typed only as Provider, so a swap surfaces
   * as a ClassCastException in get().
   */
  public static UseCaseModule_ProvideFindContentsQuestionsUrlUseCaseFactory create(
      UseCaseModule module, Provider bookRepProvider,
      Provider accountRepProvider) {
    return new UseCaseModule_ProvideFindContentsQuestionsUrlUseCaseFactory(module, bookRepProvider, accountRepProvider);
  }

  public static FindContentsQuestionsUrlUseCase provideFindContentsQuestionsUrlUseCase(
      UseCaseModule instance, BookRepository bookRepository, AccountRepository accountRepository) {
    // The non-null check applies equally when this static method is called directly instead of
    // through get().
    return (FindContentsQuestionsUrlUseCase) Preconditions.checkNotNullFromProvides(instance.provideFindContentsQuestionsUrlUseCase(bookRepository, accountRepository));
  }
}
