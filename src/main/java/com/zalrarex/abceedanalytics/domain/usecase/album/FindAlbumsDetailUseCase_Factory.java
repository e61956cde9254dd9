/*
 * Supplies FindAlbumsDetailUseCase by fetching an AccountRepository and a BookRepository on each
 * get and passing them to newInstance, account first.
 */
package com.zalrarex.abceedanalytics.domain.usecase.album;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class FindAlbumsDetailUseCase_Factory implements Factory {
  private final Provider accountRepProvider;

  private final Provider repProvider;

  private FindAlbumsDetailUseCase_Factory(Provider accountRepProvider,
      Provider repProvider) {
    this.accountRepProvider = accountRepProvider;
    this.repProvider = repProvider;
  }

  @Override
  public FindAlbumsDetailUseCase get() {
    // The providers are queried again on every call, and newInstance always runs the constructor.
    // So each get returns a new use case, even if the providers hand back shared repositories.
    return newInstance((AccountRepository) accountRepProvider.get(), (BookRepository) repProvider.get());
  }

  public static FindAlbumsDetailUseCase_Factory create(Provider accountRepProvider,
      Provider repProvider) {
    return new FindAlbumsDetailUseCase_Factory(accountRepProvider, repProvider);
  }

  public static FindAlbumsDetailUseCase newInstance(AccountRepository accountRep,
      BookRepository rep) {
    return new FindAlbumsDetailUseCase(accountRep, rep);
  }
}
