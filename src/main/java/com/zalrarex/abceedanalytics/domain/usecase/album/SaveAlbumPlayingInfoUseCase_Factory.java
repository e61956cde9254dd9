/*
 * Supplies SaveAlbumPlayingInfoUseCase by fetching a BookRepository from the stored provider on
 * each get and passing it to newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.album;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class SaveAlbumPlayingInfoUseCase_Factory implements Factory {
  private final Provider repProvider;

  private SaveAlbumPlayingInfoUseCase_Factory(Provider repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public SaveAlbumPlayingInfoUseCase get() {
    // The cast is the only type check on the raw Provider. A provider of another type throws
    // ClassCastException here, not in create.
    return newInstance((BookRepository) repProvider.get());
  }

  public static SaveAlbumPlayingInfoUseCase_Factory create(Provider repProvider) {
    return new SaveAlbumPlayingInfoUseCase_Factory(repProvider);
  }

  public static SaveAlbumPlayingInfoUseCase newInstance(BookRepository rep) {
    return new SaveAlbumPlayingInfoUseCase(rep);
  }
}
