/*
 * Supplies a SyncGetDailyTimeUseCase from a single acquire-status repository. The get() method
 * reads repProvider, casts its value and passes it, with the module, to the static method, which
 * calls UseCaseModule and null-checks the result.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.domain.usecase.acquire.SyncGetDailyTimeUseCase;

public final class UseCaseModule_ProvideSyncGetDailyTimeUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider repProvider;

  private UseCaseModule_ProvideSyncGetDailyTimeUseCaseFactory(UseCaseModule module,
      Provider repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public SyncGetDailyTimeUseCase get() {
    // The repository is requested anew on each get(), so whether the same instance comes back is
    // decided by the provider passed to create.
    return provideSyncGetDailyTimeUseCase(module, (AcquireStatusRepository) repProvider.get());
  }

  public static UseCaseModule_ProvideSyncGetDailyTimeUseCaseFactory create(UseCaseModule module,
      Provider repProvider) {
    return new UseCaseModule_ProvideSyncGetDailyTimeUseCaseFactory(module, repProvider);
  }

  public static SyncGetDailyTimeUseCase provideSyncGetDailyTimeUseCase(UseCaseModule instance,
      AcquireStatusRepository repository) {
    // Throws NullPointerException when the module returns null.
    return (SyncGetDailyTimeUseCase) Preconditions.checkNotNullFromProvides(instance.provideSyncGetDailyTimeUseCase(repository));
  }
}
