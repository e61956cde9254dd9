/*
 * Builds a SaveAlbumPlayingInfoUseCase from a BookRepository via
 * UseCaseModule.provideSaveAlbumPlayingInfoUseCase. The factory stores the module and one
 * provider. Every get reads the provider again and calls the module anew.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.album.SaveAlbumPlayingInfoUseCase;

public final class UseCaseModule_ProvideSaveAlbumPlayingInfoUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider bookRepProvider;

  private UseCaseModule_ProvideSaveAlbumPlayingInfoUseCaseFactory(UseCaseModule module,
      Provider bookRepProvider) {
    this.module = module;
    this.bookRepProvider = bookRepProvider;
  }

  @Override
  public SaveAlbumPlayingInfoUseCase get() {
    // The raw provider's result is cast to BookRepository, which throws ClassCastException if
    // another type is bound.
    return provideSaveAlbumPlayingInfoUseCase(module, (BookRepository) bookRepProvider.get());
  }

  public static UseCaseModule_ProvideSaveAlbumPlayingInfoUseCaseFactory create(UseCaseModule module,
      Provider bookRepProvider) {
    return new UseCaseModule_ProvideSaveAlbumPlayingInfoUseCaseFactory(module, bookRepProvider);
  }

  public static SaveAlbumPlayingInfoUseCase provideSaveAlbumPlayingInfoUseCase(UseCaseModule module,
      BookRepository repository) {
    // A null module result is rejected here with NullPointerException.
    return (SaveAlbumPlayingInfoUseCase) Preconditions.checkNotNullFromProvides(module.provideSaveAlbumPlayingInfoUseCase(repository));
  }
}
