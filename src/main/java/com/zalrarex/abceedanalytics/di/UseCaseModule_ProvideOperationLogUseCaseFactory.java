/*
 * Supplies an OperationLogUseCase from UseCaseModule.provideOperationLogUseCase, which takes no
 * arguments, so the factory holds only the module. Each get calls the module method again.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;

public final class UseCaseModule_ProvideOperationLogUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private UseCaseModule_ProvideOperationLogUseCaseFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public OperationLogUseCase get() {
    return provideOperationLogUseCase(module);
  }

  public static UseCaseModule_ProvideOperationLogUseCaseFactory create(UseCaseModule module) {
    return new UseCaseModule_ProvideOperationLogUseCaseFactory(module);
  }

  public static OperationLogUseCase provideOperationLogUseCase(UseCaseModule module) {
    // A null return from the module is reported as a NullPointerException instead of being handed
    // to the caller.
    return (OperationLogUseCase) Preconditions.checkNotNullFromProvides(module.provideOperationLogUseCase());
  }
}
