package com.zalrarex.abceedanalytics.domain.usecase.album;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;

/**
 * Depends only on BookRepository and caches nothing between get() calls.
 */
public final class GetAlbumDetailsUrlUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  private GetAlbumDetailsUrlUseCase_Factory(f_2 repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public GetAlbumDetailsUrlUseCase get() {
    return newInstance((BookRepository) repProvider.get());
  }

  public static GetAlbumDetailsUrlUseCase_Factory create(f_2 repProvider) {
    return new GetAlbumDetailsUrlUseCase_Factory(repProvider);
  }

  /**
   * Builds directly from a supplied repository, skipping the provider.
   */
  public static GetAlbumDetailsUrlUseCase newInstance(BookRepository rep) {
    return new GetAlbumDetailsUrlUseCase(rep);
  }
}
