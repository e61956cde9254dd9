/*
 * Supplies a SaveMarkSheetBreakPointUseCase built from an AcquireStatusRepository by
 * UseCaseModule.provideSaveMarkSheetBreakPointUseCase. get fetches the repository from its
 * provider on every call. It forwards the repository through the static method, which rejects a
 * null result.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.SaveMarkSheetBreakPointUseCase;

public final class UseCaseModule_ProvideSaveMarkSheetBreakPointUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Supplies the AcquireStatusRepository, the same repository type that feeds the mark sheet
   * result factory.
   */
  private final Provider repProvider;

  private UseCaseModule_ProvideSaveMarkSheetBreakPointUseCaseFactory(UseCaseModule module,
      Provider repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public SaveMarkSheetBreakPointUseCase get() {
    // The provider result is cast to AcquireStatusRepository before the module sees it, and a
    // wrong type fails with ClassCastException.
    return provideSaveMarkSheetBreakPointUseCase(module, (AcquireStatusRepository) repProvider.get());
  }

  public static UseCaseModule_ProvideSaveMarkSheetBreakPointUseCaseFactory create(
      UseCaseModule module, Provider repProvider) {
    return new UseCaseModule_ProvideSaveMarkSheetBreakPointUseCaseFactory(module, repProvider);
  }

  public static SaveMarkSheetBreakPointUseCase provideSaveMarkSheetBreakPointUseCase(
      UseCaseModule module, AcquireStatusRepository repository) {
    // NullPointerException is thrown here if the module returns null.
    return (SaveMarkSheetBreakPointUseCase) Preconditions.checkNotNullFromProvides(module.provideSaveMarkSheetBreakPointUseCase(repository));
  }
}
