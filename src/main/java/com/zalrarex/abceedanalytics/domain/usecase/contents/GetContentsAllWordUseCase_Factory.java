/*
 * Supplies GetContentsAllWordUseCase instances from a BookRepository provider and an
 * AccountRepository provider. The factory stores both providers; get() resolves them in that order
 * and passes them to newInstance, which constructs the use case.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class GetContentsAllWordUseCase_Factory implements Factory<GetContentsAllWordUseCase> {
  private final Provider<BookRepository> repProvider;

  private final Provider<AccountRepository> accountRepProvider;

  @Override
  public GetContentsAllWordUseCase get() {
    // Each call makes a new use case; the factory itself caches nothing.
    return newInstance(repProvider.get(), accountRepProvider.get());
  }

  private GetContentsAllWordUseCase_Factory(Provider<BookRepository> repProvider,
      Provider<AccountRepository> accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  public static GetContentsAllWordUseCase_Factory create(Provider<BookRepository> repProvider, Provider<AccountRepository> accountRepProvider) {
    return new GetContentsAllWordUseCase_Factory(repProvider, accountRepProvider);
  }

  /**
   * Static helper usable with instances obtained elsewhere. The argument order is book repository,
   * then account repository.
   */
  public static GetContentsAllWordUseCase newInstance(BookRepository repository,
      AccountRepository accountRepository) {
    return new GetContentsAllWordUseCase(repository, accountRepository);
  }
}
