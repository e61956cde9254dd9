package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.album.SyncManageAlbumPlayingInfoUseCase;

/**
 * Builds a SyncManageAlbumPlayingInfoUseCase from a book repository. The module and provider are
 * fixed at construction, and a fresh module call happens on every get().
 */
public final class UseCaseModule_ProvideSyncManageAlbumPlayingInfoUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 bookRepProvider;

  private UseCaseModule_ProvideSyncManageAlbumPlayingInfoUseCaseFactory(UseCaseModule module,
      f_2 bookRepProvider) {
    this.module = module;
    this.bookRepProvider = bookRepProvider;
  }

  @Override
  public SyncManageAlbumPlayingInfoUseCase get() {
    return provideSyncManageAlbumPlayingInfoUseCase(module, (BookRepository) bookRepProvider.get());
  }

  public static UseCaseModule_ProvideSyncManageAlbumPlayingInfoUseCaseFactory create(
      UseCaseModule module, f_2 bookRepProvider) {
    return new UseCaseModule_ProvideSyncManageAlbumPlayingInfoUseCaseFactory(module, bookRepProvider);
  }

  /**
   * Static path for callers that already hold a BookRepository. It skips bookRepProvider entirely.
   */
  public static SyncManageAlbumPlayingInfoUseCase provideSyncManageAlbumPlayingInfoUseCase(
      UseCaseModule instance, BookRepository bookRep) {
    return (SyncManageAlbumPlayingInfoUseCase) e_2.d(instance.provideSyncManageAlbumPlayingInfoUseCase(bookRep));
  }
}
