/*
 * Supplies a SyncGetDailyAcquireUseCase by passing an acquire-status repository and a my-word
 * repository from two providers to UseCaseModule. The get() method fetches both on each call and
 * delegates to the static method, which calls the module and rejects a null result.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.acquire.SyncGetDailyAcquireUseCase;

public final class UseCaseModule_ProvideSyncGetDailyAcquireUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider repProvider;

  private final Provider myWordRepProvider;

  private UseCaseModule_ProvideSyncGetDailyAcquireUseCaseFactory(UseCaseModule module,
      Provider repProvider, Provider myWordRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.myWordRepProvider = myWordRepProvider;
  }

  @Override
  public SyncGetDailyAcquireUseCase get() {
    // repProvider is read before myWordRepProvider, matching the module's parameter order. A
    // provider that yields the other type fails here with ClassCastException.
    return provideSyncGetDailyAcquireUseCase(module, (AcquireStatusRepository) repProvider.get(), (MyWordRepository) myWordRepProvider.get());
  }

  public static UseCaseModule_ProvideSyncGetDailyAcquireUseCaseFactory create(UseCaseModule module,
      Provider repProvider, Provider myWordRepProvider) {
    return new UseCaseModule_ProvideSyncGetDailyAcquireUseCaseFactory(module, repProvider, myWordRepProvider);
  }

  public static SyncGetDailyAcquireUseCase provideSyncGetDailyAcquireUseCase(UseCaseModule instance,
      AcquireStatusRepository repository, MyWordRepository myWordRepositoryRepository) {
    // A null from the module becomes a NullPointerException here rather than a null use case.
    return (SyncGetDailyAcquireUseCase) Preconditions.checkNotNullFromProvides(instance.provideSyncGetDailyAcquireUseCase(repository, myWordRepositoryRepository));
  }
}
