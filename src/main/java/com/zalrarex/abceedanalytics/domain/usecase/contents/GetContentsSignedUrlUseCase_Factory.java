/*
 * Produces GetContentsSignedUrlUseCase objects for the dagger.internal.Factory contract, combining
 * a BookRepository and an AccountRepository taken from providers.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class GetContentsSignedUrlUseCase_Factory implements Factory<GetContentsSignedUrlUseCase> {
  private final Provider<BookRepository> repProvider;

  private final Provider<AccountRepository> accountRepProvider;

  @Override
  public GetContentsSignedUrlUseCase get() {
    // The book repository provider is asked first, then the account one. A provider that throws
    // stops get() before any use case exists.
    return newInstance(repProvider.get(), accountRepProvider.get());
  }

  private GetContentsSignedUrlUseCase_Factory(Provider<BookRepository> repProvider,
      Provider<AccountRepository> accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  public static GetContentsSignedUrlUseCase_Factory create(Provider<BookRepository> repProvider, Provider<AccountRepository> accountRepProvider) {
    return new GetContentsSignedUrlUseCase_Factory(repProvider, accountRepProvider);
  }

  /**
   * Static, so the construction step can run apart from the providers, with the two repositories
   * given in book, account order.
   */
  public static GetContentsSignedUrlUseCase newInstance(BookRepository repository,
      AccountRepository accountRepository) {
    return new GetContentsSignedUrlUseCase(repository, accountRepository);
  }
}
