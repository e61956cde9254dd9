package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.album.GetAlbumDetailUseCase;

/**
 * Creates GetAlbumDetailUseCase on every get(). Nothing is cached here, so the repository is
 * fetched again on each call.
 */
public final class UseCaseModule_ProvideGetAlbumDetailUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  private UseCaseModule_ProvideGetAlbumDetailUseCaseFactory(UseCaseModule module,
      f_2 repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public GetAlbumDetailUseCase get() {
    // A provider that yields anything but a BookRepository fails here with ClassCastException.
    return provideGetAlbumDetailUseCase(module, (BookRepository) repProvider.get());
  }

  public static UseCaseModule_ProvideGetAlbumDetailUseCaseFactory create(UseCaseModule module,
      f_2 repProvider) {
    return new UseCaseModule_ProvideGetAlbumDetailUseCaseFactory(module, repProvider);
  }

  public static GetAlbumDetailUseCase provideGetAlbumDetailUseCase(UseCaseModule module,
      BookRepository repository) {
    return (GetAlbumDetailUseCase) e_2.d(module.provideGetAlbumDetailUseCase(repository));
  }
}
