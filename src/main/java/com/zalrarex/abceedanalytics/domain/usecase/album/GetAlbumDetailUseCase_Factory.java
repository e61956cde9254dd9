package com.zalrarex.abceedanalytics.domain.usecase.album;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;

/**
 * Depends only on BookRepository, which is read from the provider anew on each get().
 */
public final class GetAlbumDetailUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  private GetAlbumDetailUseCase_Factory(f_2 repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public GetAlbumDetailUseCase get() {
    return newInstance((BookRepository) repProvider.get());
  }

  public static GetAlbumDetailUseCase_Factory create(f_2 repProvider) {
    return new GetAlbumDetailUseCase_Factory(repProvider);
  }

  /**
   * Constructs the use case directly from a given repository, with no provider lookup.
   */
  public static GetAlbumDetailUseCase newInstance(BookRepository rep) {
    return new GetAlbumDetailUseCase(rep);
  }
}
