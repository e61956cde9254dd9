/*
 * Provides a SyncAnalyzeDataUseCase from a single AccountRepository. get() fetches it from the
 * provider, and the static provide method passes it to the module and rejects a null result.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAnalyzeDataUseCase;

public final class UseCaseModule_ProvideSyncAnalyzeDataUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Holds the AccountRepository provider. Its value is cast in get(), which is the first point
   * where wrong wiring shows.
   */
  private final Provider repProvider;

  private UseCaseModule_ProvideSyncAnalyzeDataUseCaseFactory(UseCaseModule module,
      Provider repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public SyncAnalyzeDataUseCase get() {
    return provideSyncAnalyzeDataUseCase(module, (AccountRepository) repProvider.get());
  }

  public static UseCaseModule_ProvideSyncAnalyzeDataUseCaseFactory create(UseCaseModule module,
      Provider repProvider) {
    return new UseCaseModule_ProvideSyncAnalyzeDataUseCaseFactory(module, repProvider);
  }

  public static SyncAnalyzeDataUseCase provideSyncAnalyzeDataUseCase(UseCaseModule instance,
      AccountRepository rep) {
    // Throws NullPointerException if the module returns null.
    return (SyncAnalyzeDataUseCase) Preconditions.checkNotNullFromProvides(instance.provideSyncAnalyzeDataUseCase(rep));
  }
}
