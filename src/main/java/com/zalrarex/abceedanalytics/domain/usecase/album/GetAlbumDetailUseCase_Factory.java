/*
 * Supplies GetAlbumDetailUseCase by fetching a BookRepository from its provider on each get and
 * passing it to newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.album;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class GetAlbumDetailUseCase_Factory implements Factory {
  private final Provider repProvider;

  private GetAlbumDetailUseCase_Factory(Provider repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public GetAlbumDetailUseCase get() {
    return newInstance((BookRepository) repProvider.get());
  }

  /**
   * This is the only way to build the factory, because its constructor is private. The provider is
   * stored unchecked until get.
   */
  public static GetAlbumDetailUseCase_Factory create(Provider repProvider) {
    return new GetAlbumDetailUseCase_Factory(repProvider);
  }

  public static GetAlbumDetailUseCase newInstance(BookRepository rep) {
    return new GetAlbumDetailUseCase(rep);
  }
}
