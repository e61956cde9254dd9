/*
 * Supplies a SyncManageAlbumPlayingInfoUseCase by giving UseCaseModule a book repository taken
 * from bookRepProvider. The get() method and the static method share one path: get() only resolves
 * the provider first, and then both call the module and null-check what it returns.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.album.SyncManageAlbumPlayingInfoUseCase;

public final class UseCaseModule_ProvideSyncManageAlbumPlayingInfoUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider bookRepProvider;

  private UseCaseModule_ProvideSyncManageAlbumPlayingInfoUseCaseFactory(UseCaseModule module,
      Provider bookRepProvider) {
    this.module = module;
    this.bookRepProvider = bookRepProvider;
  }

  @Override
  public SyncManageAlbumPlayingInfoUseCase get() {
    return provideSyncManageAlbumPlayingInfoUseCase(module, (BookRepository) bookRepProvider.get());
  }

  /**
   * The only way to build this factory, since the constructor is private; the arguments are stored
   * as given.
   */
  public static UseCaseModule_ProvideSyncManageAlbumPlayingInfoUseCaseFactory create(
      UseCaseModule module, Provider bookRepProvider) {
    return new UseCaseModule_ProvideSyncManageAlbumPlayingInfoUseCaseFactory(module, bookRepProvider);
  }

  public static SyncManageAlbumPlayingInfoUseCase provideSyncManageAlbumPlayingInfoUseCase(
      UseCaseModule instance, BookRepository bookRep) {
    // A null result fails here with NullPointerException.
    return (SyncManageAlbumPlayingInfoUseCase) Preconditions.checkNotNullFromProvides(instance.provideSyncManageAlbumPlayingInfoUseCase(bookRep));
  }
}
