package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAnalyzeDataUseCase;

/**
 * Supplies a SyncAnalyzeDataUseCase from an AccountRepository.
 */
public final class UseCaseModule_ProvideSyncAnalyzeDataUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  private UseCaseModule_ProvideSyncAnalyzeDataUseCaseFactory(UseCaseModule module,
      f_2 repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public SyncAnalyzeDataUseCase get() {
    // repProvider must yield an AccountRepository, or the cast throws ClassCastException.
    return provideSyncAnalyzeDataUseCase(module, (AccountRepository) repProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to build the factory.
   */
  public static UseCaseModule_ProvideSyncAnalyzeDataUseCaseFactory create(UseCaseModule module,
      f_2 repProvider) {
    return new UseCaseModule_ProvideSyncAnalyzeDataUseCaseFactory(module, repProvider);
  }

  public static SyncAnalyzeDataUseCase provideSyncAnalyzeDataUseCase(UseCaseModule instance,
      AccountRepository rep) {
    return (SyncAnalyzeDataUseCase) e_2.d(instance.provideSyncAnalyzeDataUseCase(rep));
  }
}
