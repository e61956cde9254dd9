package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.album.GetAlbumDetailsUrlsUseCase;

/**
 * Each get() reads bookRepProvider again and asks the module for a GetAlbumDetailsUrlsUseCase. No
 * instance is kept between calls.
 */
public final class UseCaseModule_ProvideGetAlbumDetailsUrlsUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 bookRepProvider;

  private UseCaseModule_ProvideGetAlbumDetailsUrlsUseCaseFactory(UseCaseModule module,
      f_2 bookRepProvider) {
    this.module = module;
    this.bookRepProvider = bookRepProvider;
  }

  @Override
  public GetAlbumDetailsUrlsUseCase get() {
    // The cast fails with ClassCastException if the provider holds another type.
    return provideGetAlbumDetailsUrlsUseCase(module, (BookRepository) bookRepProvider.get());
  }

  public static UseCaseModule_ProvideGetAlbumDetailsUrlsUseCaseFactory create(UseCaseModule module,
      f_2 bookRepProvider) {
    return new UseCaseModule_ProvideGetAlbumDetailsUrlsUseCaseFactory(module, bookRepProvider);
  }

  public static GetAlbumDetailsUrlsUseCase provideGetAlbumDetailsUrlsUseCase(UseCaseModule module,
      BookRepository repository) {
    return (GetAlbumDetailsUrlsUseCase) e_2.d(module.provideGetAlbumDetailsUrlsUseCase(repository));
  }
}
