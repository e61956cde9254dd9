package com.zalrarex.abceedanalytics.domain.usecase.album;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;

/**
 * Same dependency order as AlbumUseCaseImpl_Factory: account repository first, then book
 * repository.
 */
public final class FindAlbumsDetailUseCase_Factory implements b_2 {
  private final f_2 accountRepProvider;

  private final f_2 repProvider;

  private FindAlbumsDetailUseCase_Factory(f_2 accountRepProvider,
      f_2 repProvider) {
    this.accountRepProvider = accountRepProvider;
    this.repProvider = repProvider;
  }

  @Override
  public FindAlbumsDetailUseCase get() {
    // Both providers are read on each call. The providers decide whether repositories are shared,
    // but the use case is always new.
    return newInstance((AccountRepository) accountRepProvider.get(), (BookRepository) repProvider.get());
  }

  public static FindAlbumsDetailUseCase_Factory create(f_2 accountRepProvider,
      f_2 repProvider) {
    return new FindAlbumsDetailUseCase_Factory(accountRepProvider, repProvider);
  }

  public static FindAlbumsDetailUseCase newInstance(AccountRepository accountRep,
      BookRepository rep) {
    return new FindAlbumsDetailUseCase(accountRep, rep);
  }
}
