/*
 * Supplies a DictionaryUseCase by pulling a BookRepository and an AccountRepository from two
 * providers and handing them to UseCaseModule.provideDictionaryUseCase. The private constructor
 * leaves create as the only way to build the factory. Each get() call fetches both repositories
 * again, casts them and runs the module method, and no result is cached in this class.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.DictionaryUseCase;

public final class UseCaseModule_ProvideDictionaryUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider bookRepProvider;

  private final Provider accountRepProvider;

  private UseCaseModule_ProvideDictionaryUseCaseFactory(UseCaseModule module,
      Provider bookRepProvider, Provider accountRepProvider) {
    this.module = module;
    this.bookRepProvider = bookRepProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public DictionaryUseCase get() {
    // The book repository is fetched before the account repository, because Java evaluates
    // arguments left to right.
    return provideDictionaryUseCase(module, (BookRepository) bookRepProvider.get(),
        (AccountRepository) accountRepProvider.get());
  }

  public static UseCaseModule_ProvideDictionaryUseCaseFactory create(UseCaseModule module,
      Provider bookRepProvider, Provider accountRepProvider) {
    return new UseCaseModule_ProvideDictionaryUseCaseFactory(module, bookRepProvider, accountRepProvider);
  }

  public static DictionaryUseCase provideDictionaryUseCase(UseCaseModule instance,
      BookRepository bookRepository, AccountRepository accountRepository) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of get() never
    // receive null, and the cast restores the declared use case type.
    return (DictionaryUseCase) Preconditions.checkNotNullFromProvides(instance.provideDictionaryUseCase(bookRepository, accountRepository));
  }
}
