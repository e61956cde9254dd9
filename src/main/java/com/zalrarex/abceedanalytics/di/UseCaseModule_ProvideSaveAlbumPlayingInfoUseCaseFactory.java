package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.album.SaveAlbumPlayingInfoUseCase;

/**
 * Depends only on BookRepository, which is resolved each time get() runs.
 */
public final class UseCaseModule_ProvideSaveAlbumPlayingInfoUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 bookRepProvider;

  private UseCaseModule_ProvideSaveAlbumPlayingInfoUseCaseFactory(UseCaseModule module,
      f_2 bookRepProvider) {
    this.module = module;
    this.bookRepProvider = bookRepProvider;
  }

  @Override
  public SaveAlbumPlayingInfoUseCase get() {
    // Throws ClassCastException if bookRepProvider yields anything other than a BookRepository.
    return provideSaveAlbumPlayingInfoUseCase(module, (BookRepository) bookRepProvider.get());
  }

  public static UseCaseModule_ProvideSaveAlbumPlayingInfoUseCaseFactory create(UseCaseModule module,
      f_2 bookRepProvider) {
    return new UseCaseModule_ProvideSaveAlbumPlayingInfoUseCaseFactory(module, bookRepProvider);
  }

  public static SaveAlbumPlayingInfoUseCase provideSaveAlbumPlayingInfoUseCase(UseCaseModule module,
      BookRepository repository) {
    return (SaveAlbumPlayingInfoUseCase) e_2.d(module.provideSaveAlbumPlayingInfoUseCase(repository));
  }
}
