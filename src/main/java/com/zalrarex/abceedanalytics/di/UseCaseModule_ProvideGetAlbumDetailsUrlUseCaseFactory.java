/*
 * Produces a GetAlbumDetailsUrlUseCase for Dagger. get() takes a BookRepository from the stored
 * provider and forwards it to the module's provideGetAlbumDetailsUrlUseCase. The result is checked
 * for null before it is returned. create is the only way to build the factory, and the static
 * provide method lets callers bypass the provider.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.album.GetAlbumDetailsUrlUseCase;

public final class UseCaseModule_ProvideGetAlbumDetailsUrlUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * A raw Provider, so its BookRepository type is enforced only by the cast in get(); any other
   * object fails there with ClassCastException.
   */
  private final Provider bookRepProvider;

  private UseCaseModule_ProvideGetAlbumDetailsUrlUseCaseFactory(UseCaseModule module,
      Provider bookRepProvider) {
    this.module = module;
    this.bookRepProvider = bookRepProvider;
  }

  @Override
  public GetAlbumDetailsUrlUseCase get() {
    return provideGetAlbumDetailsUrlUseCase(module, (BookRepository) bookRepProvider.get());
  }

  public static UseCaseModule_ProvideGetAlbumDetailsUrlUseCaseFactory create(UseCaseModule module,
      Provider bookRepProvider) {
    return new UseCaseModule_ProvideGetAlbumDetailsUrlUseCaseFactory(module, bookRepProvider);
  }

  public static GetAlbumDetailsUrlUseCase provideGetAlbumDetailsUrlUseCase(UseCaseModule module,
      BookRepository repository) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of passing the null on.
    return (GetAlbumDetailsUrlUseCase) Preconditions.checkNotNullFromProvides(module.provideGetAlbumDetailsUrlUseCase(repository));
  }
}
