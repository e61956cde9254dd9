/*
 * Supplies UpdateDailyStudyTimeUseCase for Dagger from three repositories. get() resolves
 * repProvider as AcquireStatusRepository, then accountRepProvider as AccountRepository, then
 * recordRepProvider as RecordRepository. The static provide method hands them to the module in
 * that order and rejects a null result.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.acquire.UpdateDailyStudyTimeUseCase;

public final class UseCaseModule_ProvideUpdateDailyStudyTimeUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * All three provider fields are raw Provider, and their order must match the create parameters.
   */
  private final Provider repProvider;

  private final Provider accountRepProvider;

  private final Provider recordRepProvider;

  private UseCaseModule_ProvideUpdateDailyStudyTimeUseCaseFactory(UseCaseModule module,
      Provider repProvider,
      Provider accountRepProvider,
      Provider recordRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public UpdateDailyStudyTimeUseCase get() {
    // The casts are the only type checks. Swapping two providers in create compiles, and the
    // mismatch appears here as ClassCastException on the first call.
    return provideUpdateDailyStudyTimeUseCase(module, (AcquireStatusRepository) repProvider.get(), (AccountRepository) accountRepProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  public static UseCaseModule_ProvideUpdateDailyStudyTimeUseCaseFactory create(
      UseCaseModule module, Provider repProvider,
      Provider accountRepProvider,
      Provider recordRepProvider) {
    return new UseCaseModule_ProvideUpdateDailyStudyTimeUseCaseFactory(module, repProvider, accountRepProvider, recordRepProvider);
  }

  public static UpdateDailyStudyTimeUseCase provideUpdateDailyStudyTimeUseCase(UseCaseModule instance,
      AcquireStatusRepository rep, AccountRepository accountRep, RecordRepository recordRep) {
    // Throws NullPointerException if the module returns null. Otherwise the value is returned
    // unchanged.
    return (UpdateDailyStudyTimeUseCase) Preconditions.checkNotNullFromProvides(instance.provideUpdateDailyStudyTimeUseCase(rep, accountRep, recordRep));
  }
}
