/*
 * Produces a SaveMarkSheetResultUseCase from an AcquireStatusRepository via
 * UseCaseModule.provideSaveMarkSheetResultUseCase. It has the same shape as the break-point
 * factory but calls a different module method. Each get reads the provider again and calls the
 * module again.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.SaveMarkSheetResultUseCase;

public final class UseCaseModule_ProvideSaveMarkSheetResultUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider repProvider;

  private UseCaseModule_ProvideSaveMarkSheetResultUseCaseFactory(UseCaseModule module,
      Provider repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public SaveMarkSheetResultUseCase get() {
    // A provider bound to another type fails this cast with ClassCastException.
    return provideSaveMarkSheetResultUseCase(module, (AcquireStatusRepository) repProvider.get());
  }

  public static UseCaseModule_ProvideSaveMarkSheetResultUseCaseFactory create(UseCaseModule module,
      Provider repProvider) {
    return new UseCaseModule_ProvideSaveMarkSheetResultUseCaseFactory(module, repProvider);
  }

  public static SaveMarkSheetResultUseCase provideSaveMarkSheetResultUseCase(UseCaseModule module,
      AcquireStatusRepository repository) {
    // NullPointerException is thrown here if the module method returns null.
    return (SaveMarkSheetResultUseCase) Preconditions.checkNotNullFromProvides(module.provideSaveMarkSheetResultUseCase(repository));
  }
}
