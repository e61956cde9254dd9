/*
 * Produces GetContentsQuizUseCase objects from two providers, one for the book repository and one
 * for the account repository.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class GetContentsQuizUseCase_Factory implements Factory<GetContentsQuizUseCase> {
  private final Provider<BookRepository> repProvider;

  private final Provider<AccountRepository> accountRepProvider;

  @Override
  public GetContentsQuizUseCase get() {
    // Nothing is cached here. Each get() resolves both providers anew and passes the values
    // through newInstance to the constructor.
    return newInstance(repProvider.get(), accountRepProvider.get());
  }

  private GetContentsQuizUseCase_Factory(Provider<BookRepository> repProvider,
      Provider<AccountRepository> accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  /**
   * Static entry point that wraps the providers in a factory without calling them, so resolution
   * waits until get().
   */
  public static GetContentsQuizUseCase_Factory create(Provider<BookRepository> repProvider, Provider<AccountRepository> accountRepProvider) {
    return new GetContentsQuizUseCase_Factory(repProvider, accountRepProvider);
  }

  public static GetContentsQuizUseCase newInstance(BookRepository repository,
      AccountRepository accountRepository) {
    return new GetContentsQuizUseCase(repository, accountRepository);
  }
}
