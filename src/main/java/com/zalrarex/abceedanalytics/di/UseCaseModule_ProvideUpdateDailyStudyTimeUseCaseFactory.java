package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.acquire.UpdateDailyStudyTimeUseCase;

/**
 * Factory for UpdateDailyStudyTimeUseCase. The plain repProvider supplies the
 * AcquireStatusRepository, not the account or record repository.
 */
public final class UseCaseModule_ProvideUpdateDailyStudyTimeUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  private final f_2 accountRepProvider;

  private final f_2 recordRepProvider;

  private UseCaseModule_ProvideUpdateDailyStudyTimeUseCaseFactory(UseCaseModule module,
      f_2 repProvider,
      f_2 accountRepProvider,
      f_2 recordRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public UpdateDailyStudyTimeUseCase get() {
    // All three providers are read on every get(), in the order acquire-status, account, record. A
    // provider passed to create in the wrong position is caught only here, as a
    // ClassCastException.
    return provideUpdateDailyStudyTimeUseCase(module, (AcquireStatusRepository) repProvider.get(), (AccountRepository) accountRepProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  public static UseCaseModule_ProvideUpdateDailyStudyTimeUseCaseFactory create(
      UseCaseModule module, f_2 repProvider,
      f_2 accountRepProvider,
      f_2 recordRepProvider) {
    return new UseCaseModule_ProvideUpdateDailyStudyTimeUseCaseFactory(module, repProvider, accountRepProvider, recordRepProvider);
  }

  public static UpdateDailyStudyTimeUseCase provideUpdateDailyStudyTimeUseCase(UseCaseModule instance,
      AcquireStatusRepository rep, AccountRepository accountRep, RecordRepository recordRep) {
    return (UpdateDailyStudyTimeUseCase) e_2.d(instance.provideUpdateDailyStudyTimeUseCase(rep, accountRep, recordRep));
  }
}
