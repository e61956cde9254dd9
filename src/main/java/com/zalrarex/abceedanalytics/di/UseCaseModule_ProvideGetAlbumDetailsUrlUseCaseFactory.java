package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.album.GetAlbumDetailsUrlUseCase;

public final class UseCaseModule_ProvideGetAlbumDetailsUrlUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 bookRepProvider;

  /**
   * The constructor is private, so instances come only through create().
   */
  private UseCaseModule_ProvideGetAlbumDetailsUrlUseCaseFactory(UseCaseModule module,
      f_2 bookRepProvider) {
    this.module = module;
    this.bookRepProvider = bookRepProvider;
  }

  @Override
  public GetAlbumDetailsUrlUseCase get() {
    return provideGetAlbumDetailsUrlUseCase(module, (BookRepository) bookRepProvider.get());
  }

  /**
   * Stores the provider without reading it. The repository is first fetched when get() runs.
   */
  public static UseCaseModule_ProvideGetAlbumDetailsUrlUseCaseFactory create(UseCaseModule module,
      f_2 bookRepProvider) {
    return new UseCaseModule_ProvideGetAlbumDetailsUrlUseCaseFactory(module, bookRepProvider);
  }

  public static GetAlbumDetailsUrlUseCase provideGetAlbumDetailsUrlUseCase(UseCaseModule module,
      BookRepository repository) {
    // Usable without a factory instance. A null module throws NullPointerException here.
    return (GetAlbumDetailsUrlUseCase) e_2.d(module.provideGetAlbumDetailsUrlUseCase(repository));
  }
}
