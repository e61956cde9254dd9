/*
 * Supplies GetAlbumDetailsUrlUseCase by fetching a BookRepository on each get and passing it to
 * newInstance, which calls the constructor.
 */
package com.zalrarex.abceedanalytics.domain.usecase.album;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class GetAlbumDetailsUrlUseCase_Factory implements Factory {
  private final Provider repProvider;

  private GetAlbumDetailsUrlUseCase_Factory(Provider repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public GetAlbumDetailsUrlUseCase get() {
    // Reads the provider anew on each call. A provider that returns null passes the cast and hands
    // null to the constructor.
    return newInstance((BookRepository) repProvider.get());
  }

  public static GetAlbumDetailsUrlUseCase_Factory create(Provider repProvider) {
    return new GetAlbumDetailsUrlUseCase_Factory(repProvider);
  }

  public static GetAlbumDetailsUrlUseCase newInstance(BookRepository rep) {
    return new GetAlbumDetailsUrlUseCase(rep);
  }
}
