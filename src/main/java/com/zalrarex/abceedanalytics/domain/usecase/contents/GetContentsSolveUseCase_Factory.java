/*
 * Builds GetContentsSolveUseCase objects from a BookRepository provider and an AccountRepository
 * provider held in final fields.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class GetContentsSolveUseCase_Factory implements Factory<GetContentsSolveUseCase> {
  private final Provider<BookRepository> repProvider;

  private final Provider<AccountRepository> accountRepProvider;

  @Override
  public GetContentsSolveUseCase get() {
    // Every call yields a new use case. The two repositories come from the providers at call time,
    // book first.
    return newInstance(repProvider.get(), accountRepProvider.get());
  }

  private GetContentsSolveUseCase_Factory(Provider<BookRepository> repProvider,
      Provider<AccountRepository> accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  /**
   * With the constructor private, callers can obtain a factory only here, and the providers stay
   * unresolved until get().
   */
  public static GetContentsSolveUseCase_Factory create(Provider<BookRepository> repProvider, Provider<AccountRepository> accountRepProvider) {
    return new GetContentsSolveUseCase_Factory(repProvider, accountRepProvider);
  }

  public static GetContentsSolveUseCase newInstance(BookRepository repository,
      AccountRepository accountRepository) {
    return new GetContentsSolveUseCase(repository, accountRepository);
  }
}
