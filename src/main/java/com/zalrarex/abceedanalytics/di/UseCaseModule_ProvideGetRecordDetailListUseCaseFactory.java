/*
 * Produces GetRecordDetailListUseCase for injection. get pulls a RecordRepository from the
 * provider saved at create time and delegates construction to
 * UseCaseModule.provideGetRecordDetailListUseCase via the static method, which rejects a null
 * result.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.record.GetRecordDetailListUseCase;

public final class UseCaseModule_ProvideGetRecordDetailListUseCaseFactory implements Factory<GetRecordDetailListUseCase> {
  private final UseCaseModule module;

  /**
   * Holds the provider so resolution of the RecordRepository waits until get is called.
   */
  private final Provider<RecordRepository> recordRepProvider;

  private UseCaseModule_ProvideGetRecordDetailListUseCaseFactory(UseCaseModule module,
      Provider<RecordRepository> recordRepProvider) {
    this.module = module;
    this.recordRepProvider = recordRepProvider;
  }

  /**
   * Each call resolves the repository again and returns a freshly provided use case; no instance
   * is reused by this class.
   */
  @Override
  public GetRecordDetailListUseCase get() {
    return provideGetRecordDetailListUseCase(module, recordRepProvider.get());
  }

  public static UseCaseModule_ProvideGetRecordDetailListUseCaseFactory create(UseCaseModule module,
      Provider<RecordRepository> recordRepProvider) {
    return new UseCaseModule_ProvideGetRecordDetailListUseCaseFactory(module, recordRepProvider);
  }

  /**
   * Callable directly when a repository is already available; a null from the module makes
   * checkNotNullFromProvides throw NullPointerException.
   */
  public static GetRecordDetailListUseCase provideGetRecordDetailListUseCase(UseCaseModule instance,
      RecordRepository recordRep) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetRecordDetailListUseCase(recordRep));
  }
}
