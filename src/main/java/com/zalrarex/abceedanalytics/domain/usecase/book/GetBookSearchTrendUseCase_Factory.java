/*
 * Supplies GetBookSearchTrendUseCase objects to Dagger by resolving a BookRepository provider and
 * an AccountRepository provider on every get and building a new use case from both through
 * newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class GetBookSearchTrendUseCase_Factory implements Factory<GetBookSearchTrendUseCase> {
  private final Provider<BookRepository> repProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private GetBookSearchTrendUseCase_Factory(Provider<BookRepository> repProvider,
      Provider<AccountRepository> accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public GetBookSearchTrendUseCase get() {
    return newInstance(repProvider.get(), accountRepProvider.get());
  }

  /**
   * create only stores the providers and requests no repository, so building the factory does no
   * lookup; the lookup happens only when get runs.
   */
  public static GetBookSearchTrendUseCase_Factory create(
      Provider<BookRepository> repProvider, Provider<AccountRepository> accountRepProvider) {
    return new GetBookSearchTrendUseCase_Factory(repProvider, accountRepProvider);
  }

  public static GetBookSearchTrendUseCase newInstance(BookRepository rep,
      AccountRepository accountRep) {
    return new GetBookSearchTrendUseCase(rep, accountRep);
  }
}
