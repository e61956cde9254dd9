package com.zalrarex.abceedanalytics.domain.usecase.album;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;

/**
 * Depends only on BookRepository. The private constructor leaves create as the sole external way
 * in.
 */
public final class SaveAlbumPlayingInfoUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  private SaveAlbumPlayingInfoUseCase_Factory(f_2 repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public SaveAlbumPlayingInfoUseCase get() {
    // Produces a new SaveAlbumPlayingInfoUseCase on every call, reading the provider each time.
    return newInstance((BookRepository) repProvider.get());
  }

  public static SaveAlbumPlayingInfoUseCase_Factory create(f_2 repProvider) {
    return new SaveAlbumPlayingInfoUseCase_Factory(repProvider);
  }

  public static SaveAlbumPlayingInfoUseCase newInstance(BookRepository rep) {
    return new SaveAlbumPlayingInfoUseCase(rep);
  }
}
