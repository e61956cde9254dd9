package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.domain.usecase.acquire.SyncGetDailyTimeUseCase;

/**
 * Single-provider factory. Each get() asks repProvider again, so whether the repository is shared
 * depends on that provider, not on this class.
 */
public final class UseCaseModule_ProvideSyncGetDailyTimeUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  private UseCaseModule_ProvideSyncGetDailyTimeUseCaseFactory(UseCaseModule module,
      f_2 repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public SyncGetDailyTimeUseCase get() {
    return provideSyncGetDailyTimeUseCase(module, (AcquireStatusRepository) repProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to get an instance.
   */
  public static UseCaseModule_ProvideSyncGetDailyTimeUseCaseFactory create(UseCaseModule module,
      f_2 repProvider) {
    return new UseCaseModule_ProvideSyncGetDailyTimeUseCaseFactory(module, repProvider);
  }

  public static SyncGetDailyTimeUseCase provideSyncGetDailyTimeUseCase(UseCaseModule instance,
      AcquireStatusRepository repository) {
    return (SyncGetDailyTimeUseCase) e_2.d(instance.provideSyncGetDailyTimeUseCase(repository));
  }
}
