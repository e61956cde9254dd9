package com.zalrarex.abceedanalytics.domain.usecase.album;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;

/**
 * Depends only on BookRepository. Every get() call reads the provider and returns a new
 * SyncManageAlbumPlayingInfoUseCase.
 */
public final class SyncManageAlbumPlayingInfoUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  private SyncManageAlbumPlayingInfoUseCase_Factory(f_2 repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public SyncManageAlbumPlayingInfoUseCase get() {
    return newInstance((BookRepository) repProvider.get());
  }

  public static SyncManageAlbumPlayingInfoUseCase_Factory create(
      f_2 repProvider) {
    return new SyncManageAlbumPlayingInfoUseCase_Factory(repProvider);
  }

  /**
   * Skips providers and wraps the given repository directly.
   */
  public static SyncManageAlbumPlayingInfoUseCase newInstance(BookRepository rep) {
    return new SyncManageAlbumPlayingInfoUseCase(rep);
  }
}
