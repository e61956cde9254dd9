/*
 * Supplies GetAlbumDetailsUrlsUseCase by fetching a BookRepository on each get and passing it to
 * newInstance, which calls the constructor.
 */
package com.zalrarex.abceedanalytics.domain.usecase.album;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class GetAlbumDetailsUrlsUseCase_Factory implements Factory {
  private final Provider repProvider;

  private GetAlbumDetailsUrlsUseCase_Factory(Provider repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public GetAlbumDetailsUrlsUseCase get() {
    return newInstance((BookRepository) repProvider.get());
  }

  public static GetAlbumDetailsUrlsUseCase_Factory create(Provider repProvider) {
    return new GetAlbumDetailsUrlsUseCase_Factory(repProvider);
  }

  /**
   * Builds the use case from a repository already in hand, with no provider or cast involved, so
   * it can be called outside Dagger.
   */
  public static GetAlbumDetailsUrlsUseCase newInstance(BookRepository rep) {
    return new GetAlbumDetailsUrlsUseCase(rep);
  }
}
