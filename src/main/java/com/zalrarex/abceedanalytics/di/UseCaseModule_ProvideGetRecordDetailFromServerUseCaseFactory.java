/*
 * Supplies GetRecordDetailFromServerUseCase. The factory returned by create stores the module and
 * a RecordRepository provider. Each get resolves the repository and routes it through the static
 * helper into UseCaseModule.provideGetRecordDetailFromServerUseCase.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.record.GetRecordDetailFromServerUseCase;

public final class UseCaseModule_ProvideGetRecordDetailFromServerUseCaseFactory implements Factory<GetRecordDetailFromServerUseCase> {
  private final UseCaseModule module;

  /**
   * A provider, so the repository is obtained per get call rather than fixed at construction.
   */
  private final Provider<RecordRepository> recordRepProvider;

  private UseCaseModule_ProvideGetRecordDetailFromServerUseCaseFactory(UseCaseModule module,
      Provider<RecordRepository> recordRepProvider) {
    this.module = module;
    this.recordRepProvider = recordRepProvider;
  }

  /**
   * Every call re-resolves the repository and asks the module for a new object, since no result is
   * stored in this class.
   */
  @Override
  public GetRecordDetailFromServerUseCase get() {
    return provideGetRecordDetailFromServerUseCase(module, recordRepProvider.get());
  }

  public static UseCaseModule_ProvideGetRecordDetailFromServerUseCaseFactory create(
      UseCaseModule module, Provider<RecordRepository> recordRepProvider) {
    return new UseCaseModule_ProvideGetRecordDetailFromServerUseCaseFactory(module, recordRepProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module returns null, so neither
   * this method nor get passes null onward.
   */
  public static GetRecordDetailFromServerUseCase provideGetRecordDetailFromServerUseCase(
      UseCaseModule instance, RecordRepository recordRep) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetRecordDetailFromServerUseCase(recordRep));
  }
}
