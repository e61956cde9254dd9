/*
 * Supplies a GetAlbumDetailUseCase to Dagger by reading a BookRepository from the held provider
 * and passing it to the module's provideGetAlbumDetailUseCase. The private constructor means
 * instances come only from create. Both get() and the static method end in the same module call,
 * so code that already holds a repository can skip the provider.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.album.GetAlbumDetailUseCase;

public final class UseCaseModule_ProvideGetAlbumDetailUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider repProvider;

  private UseCaseModule_ProvideGetAlbumDetailUseCaseFactory(UseCaseModule module,
      Provider repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  /**
   * Each call reads the provider again and re-invokes the module, so this factory caches nothing
   * itself.
   */
  @Override
  public GetAlbumDetailUseCase get() {
    return provideGetAlbumDetailUseCase(module, (BookRepository) repProvider.get());
  }

  public static UseCaseModule_ProvideGetAlbumDetailUseCaseFactory create(UseCaseModule module,
      Provider repProvider) {
    return new UseCaseModule_ProvideGetAlbumDetailUseCaseFactory(module, repProvider);
  }

  public static GetAlbumDetailUseCase provideGetAlbumDetailUseCase(UseCaseModule module,
      BookRepository repository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no null
    // reaches an injection site.
    return (GetAlbumDetailUseCase) Preconditions.checkNotNullFromProvides(module.provideGetAlbumDetailUseCase(repository));
  }
}
