/*
 * Hands out UpdateBrowsingHistoryUseCase instances for Dagger. The module builds each one from a
 * BookRepository that get() reads from the stored provider on every call.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateBrowsingHistoryUseCase;

public final class UseCaseModule_ProvideUpdateBrowsingHistoryUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Must yield a BookRepository. Otherwise the cast in get() throws ClassCastException.
   */
  private final Provider repProvider;

  private UseCaseModule_ProvideUpdateBrowsingHistoryUseCaseFactory(UseCaseModule module,
      Provider repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public UpdateBrowsingHistoryUseCase get() {
    return provideUpdateBrowsingHistoryUseCase(module, (BookRepository) repProvider.get());
  }

  public static UseCaseModule_ProvideUpdateBrowsingHistoryUseCaseFactory create(UseCaseModule module,
      Provider repProvider) {
    return new UseCaseModule_ProvideUpdateBrowsingHistoryUseCaseFactory(module, repProvider);
  }

  /**
   * Static, so it can be called with a module and a repository directly. The module's result is
   * null-checked before it is returned.
   */
  public static UpdateBrowsingHistoryUseCase provideUpdateBrowsingHistoryUseCase(
      UseCaseModule instance, BookRepository rep) {
    return (UpdateBrowsingHistoryUseCase) Preconditions.checkNotNullFromProvides(instance.provideUpdateBrowsingHistoryUseCase(rep));
  }
}
