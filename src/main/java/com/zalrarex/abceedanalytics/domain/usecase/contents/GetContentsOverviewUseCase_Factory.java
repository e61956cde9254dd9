/*
 * Creates GetContentsOverviewUseCase objects from stored BookRepository and AccountRepository
 * providers, putting off the repository lookup until get() is called.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class GetContentsOverviewUseCase_Factory implements Factory<GetContentsOverviewUseCase> {
  private final Provider<BookRepository> repProvider;

  private final Provider<AccountRepository> accountRepProvider;

  @Override
  public GetContentsOverviewUseCase get() {
    // The book repository is resolved first, then the account repository. The pair is handed to
    // newInstance, which returns a new use case each time.
    return newInstance(repProvider.get(), accountRepProvider.get());
  }

  private GetContentsOverviewUseCase_Factory(Provider<BookRepository> repProvider,
      Provider<AccountRepository> accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  public static GetContentsOverviewUseCase_Factory create(Provider<BookRepository> repProvider, Provider<AccountRepository> accountRepProvider) {
    return new GetContentsOverviewUseCase_Factory(repProvider, accountRepProvider);
  }

  /**
   * Kept apart from get() so a use case can also be made from repositories already in hand, with
   * no providers involved.
   */
  public static GetContentsOverviewUseCase newInstance(BookRepository repository,
      AccountRepository accountRepository) {
    return new GetContentsOverviewUseCase(repository, accountRepository);
  }
}
