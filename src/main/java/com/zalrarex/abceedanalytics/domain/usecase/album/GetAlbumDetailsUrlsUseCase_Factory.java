package com.zalrarex.abceedanalytics.domain.usecase.album;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;

/**
 * Depends only on BookRepository. Each get() yields a distinct GetAlbumDetailsUrlsUseCase.
 */
public final class GetAlbumDetailsUrlsUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  private GetAlbumDetailsUrlsUseCase_Factory(f_2 repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public GetAlbumDetailsUrlsUseCase get() {
    // A provider returning a non-BookRepository value fails here with ClassCastException.
    return newInstance((BookRepository) repProvider.get());
  }

  public static GetAlbumDetailsUrlsUseCase_Factory create(f_2 repProvider) {
    return new GetAlbumDetailsUrlsUseCase_Factory(repProvider);
  }

  public static GetAlbumDetailsUrlsUseCase newInstance(BookRepository rep) {
    return new GetAlbumDetailsUrlsUseCase(rep);
  }
}
