/*
 * Supplies AlbumUseCaseImpl by fetching an AccountRepository and a BookRepository on each get and
 * passing them to newInstance, which calls the constructor.
 */
package com.zalrarex.abceedanalytics.domain.usecase.album;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class AlbumUseCaseImpl_Factory implements Factory {
  private final Provider accountRepProvider;

  private final Provider repProvider;

  private AlbumUseCaseImpl_Factory(Provider accountRepProvider,
      Provider repProvider) {
    this.accountRepProvider = accountRepProvider;
    this.repProvider = repProvider;
  }

  @Override
  public AlbumUseCaseImpl get() {
    // repProvider must yield a BookRepository. The raw Provider fields leave this cast as the only
    // type check, so a mismatch shows up here rather than in create.
    return newInstance((AccountRepository) accountRepProvider.get(), (BookRepository) repProvider.get());
  }

  public static AlbumUseCaseImpl_Factory create(Provider accountRepProvider,
      Provider repProvider) {
    return new AlbumUseCaseImpl_Factory(accountRepProvider, repProvider);
  }

  public static AlbumUseCaseImpl newInstance(AccountRepository accountRep, BookRepository rep) {
    return new AlbumUseCaseImpl(accountRep, rep);
  }
}
