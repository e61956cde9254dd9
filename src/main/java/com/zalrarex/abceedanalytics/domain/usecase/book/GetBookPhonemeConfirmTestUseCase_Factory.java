/*
 * Supplies GetBookPhonemeConfirmTestUseCase objects to Dagger: create keeps a BookRepository
 * provider and an AccountRepository provider, and every get resolves both and passes them to
 * newInstance for a new use case.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class GetBookPhonemeConfirmTestUseCase_Factory implements Factory<GetBookPhonemeConfirmTestUseCase> {
  private final Provider<BookRepository> repProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private GetBookPhonemeConfirmTestUseCase_Factory(Provider<BookRepository> repProvider,
      Provider<AccountRepository> accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public GetBookPhonemeConfirmTestUseCase get() {
    // Arguments are evaluated left to right, so the book repository is requested first; each call
    // asks both providers again.
    return newInstance(repProvider.get(), accountRepProvider.get());
  }

  public static GetBookPhonemeConfirmTestUseCase_Factory create(
      Provider<BookRepository> repProvider, Provider<AccountRepository> accountRepProvider) {
    return new GetBookPhonemeConfirmTestUseCase_Factory(repProvider, accountRepProvider);
  }

  /**
   * The parameter order book, then account, must match the use case constructor.
   */
  public static GetBookPhonemeConfirmTestUseCase newInstance(BookRepository rep,
      AccountRepository accountRep) {
    return new GetBookPhonemeConfirmTestUseCase(rep, accountRep);
  }
}
