/*
 * Supplies GetTaskRecordUseCase by passing a RecordRepository from repProvider to the module each
 * time get() is called. get() and direct callers share the same static method.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.record.GetTaskRecordUseCase;

public final class UseCaseModule_ProvideGetTaskRecordUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider repProvider;

  private UseCaseModule_ProvideGetTaskRecordUseCaseFactory(UseCaseModule module,
      Provider repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public GetTaskRecordUseCase get() {
    // No result is cached, so two get() calls run the provider and the module method twice.
    return provideGetTaskRecordUseCase(module, (RecordRepository) repProvider.get());
  }

  public static UseCaseModule_ProvideGetTaskRecordUseCaseFactory create(UseCaseModule module,
      Provider repProvider) {
    return new UseCaseModule_ProvideGetTaskRecordUseCaseFactory(module, repProvider);
  }

  public static GetTaskRecordUseCase provideGetTaskRecordUseCase(UseCaseModule instance,
      RecordRepository rep) {
    // checkNotNullFromProvides throws NullPointerException if the module result is null.
    return (GetTaskRecordUseCase) Preconditions.checkNotNullFromProvides(instance.provideGetTaskRecordUseCase(rep));
  }
}
