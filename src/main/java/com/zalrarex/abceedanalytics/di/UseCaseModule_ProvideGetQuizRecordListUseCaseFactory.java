/*
 * Builds GetQuizRecordListUseCase objects from a RecordRepository. get resolves the repository
 * from the provider passed to create and hands it to UseCaseModule.provideGetQuizRecordListUseCase
 * through the static method that null-checks the result.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.record.GetQuizRecordListUseCase;

public final class UseCaseModule_ProvideGetQuizRecordListUseCaseFactory implements Factory<GetQuizRecordListUseCase> {
  private final UseCaseModule module;

  /**
   * Kept as a provider so the RecordRepository is looked up lazily inside get.
   */
  private final Provider<RecordRepository> recordRepProvider;

  private UseCaseModule_ProvideGetQuizRecordListUseCaseFactory(UseCaseModule module,
      Provider<RecordRepository> recordRepProvider) {
    this.module = module;
    this.recordRepProvider = recordRepProvider;
  }

  /**
   * Resolves the repository and calls the module again on every invocation; nothing here caches
   * the use case.
   */
  @Override
  public GetQuizRecordListUseCase get() {
    return provideGetQuizRecordListUseCase(module, recordRepProvider.get());
  }

  public static UseCaseModule_ProvideGetQuizRecordListUseCaseFactory create(UseCaseModule module,
      Provider<RecordRepository> recordRepProvider) {
    return new UseCaseModule_ProvideGetQuizRecordListUseCaseFactory(module, recordRepProvider);
  }

  /**
   * Usable directly with a resolved repository; a null from the module makes
   * checkNotNullFromProvides throw NullPointerException.
   */
  public static GetQuizRecordListUseCase provideGetQuizRecordListUseCase(UseCaseModule instance,
      RecordRepository recordRep) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetQuizRecordListUseCase(recordRep));
  }
}
