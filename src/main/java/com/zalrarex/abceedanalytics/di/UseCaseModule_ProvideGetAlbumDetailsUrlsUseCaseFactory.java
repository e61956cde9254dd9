/*
 * Yields a GetAlbumDetailsUrlsUseCase for Dagger. Each get() reads a BookRepository from the
 * provider given to create and passes it to the module's provideGetAlbumDetailsUrlsUseCase. The
 * static method performs that module call and the null check, and works without a factory
 * instance.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.album.GetAlbumDetailsUrlsUseCase;

public final class UseCaseModule_ProvideGetAlbumDetailsUrlsUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider bookRepProvider;

  private UseCaseModule_ProvideGetAlbumDetailsUrlsUseCaseFactory(UseCaseModule module,
      Provider bookRepProvider) {
    this.module = module;
    this.bookRepProvider = bookRepProvider;
  }

  /**
   * The provider is queried on every call, and the module runs on every call, so any reuse of
   * instances depends on the module and the provider.
   */
  @Override
  public GetAlbumDetailsUrlsUseCase get() {
    return provideGetAlbumDetailsUrlsUseCase(module, (BookRepository) bookRepProvider.get());
  }

  public static UseCaseModule_ProvideGetAlbumDetailsUrlsUseCaseFactory create(UseCaseModule module,
      Provider bookRepProvider) {
    return new UseCaseModule_ProvideGetAlbumDetailsUrlsUseCaseFactory(module, bookRepProvider);
  }

  public static GetAlbumDetailsUrlsUseCase provideGetAlbumDetailsUrlsUseCase(UseCaseModule module,
      BookRepository repository) {
    // A null from the module becomes a NullPointerException at this point rather than a null
    // dependency.
    return (GetAlbumDetailsUrlsUseCase) Preconditions.checkNotNullFromProvides(module.provideGetAlbumDetailsUrlsUseCase(repository));
  }
}
