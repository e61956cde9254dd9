/*
 * Supplies SyncManageAlbumPlayingInfoUseCase by fetching a BookRepository from the stored provider
 * on each get and passing it to newInstance, which calls the constructor.
 */
package com.zalrarex.abceedanalytics.domain.usecase.album;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class SyncManageAlbumPlayingInfoUseCase_Factory implements Factory {
  private final Provider repProvider;

  private SyncManageAlbumPlayingInfoUseCase_Factory(Provider repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public SyncManageAlbumPlayingInfoUseCase get() {
    // Each call builds a new use case. Whether the repository inside it is shared depends on what
    // the provider returns.
    return newInstance((BookRepository) repProvider.get());
  }

  public static SyncManageAlbumPlayingInfoUseCase_Factory create(
      Provider repProvider) {
    return new SyncManageAlbumPlayingInfoUseCase_Factory(repProvider);
  }

  public static SyncManageAlbumPlayingInfoUseCase newInstance(BookRepository rep) {
    return new SyncManageAlbumPlayingInfoUseCase(rep);
  }
}
