/*
 * Supplies GetAudioSignedUrlUseCase objects to Dagger: create keeps a BookRepository provider and
 * an AccountRepository provider, and each get asks both for a value and hands them to newInstance,
 * so every get returns a new use case.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class GetAudioSignedUrlUseCase_Factory implements Factory<GetAudioSignedUrlUseCase> {
  private final Provider<BookRepository> repProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private GetAudioSignedUrlUseCase_Factory(Provider<BookRepository> repProvider,
      Provider<AccountRepository> accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public GetAudioSignedUrlUseCase get() {
    // Java evaluates arguments left to right, so the book repository is always requested before
    // the account repository.
    return newInstance(repProvider.get(), accountRepProvider.get());
  }

  public static GetAudioSignedUrlUseCase_Factory create(
      Provider<BookRepository> repProvider, Provider<AccountRepository> accountRepProvider) {
    return new GetAudioSignedUrlUseCase_Factory(repProvider, accountRepProvider);
  }

  public static GetAudioSignedUrlUseCase newInstance(BookRepository rep,
      AccountRepository accountRep) {
    return new GetAudioSignedUrlUseCase(rep, accountRep);
  }
}
