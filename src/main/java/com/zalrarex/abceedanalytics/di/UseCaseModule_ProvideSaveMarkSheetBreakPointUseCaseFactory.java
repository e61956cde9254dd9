package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.SaveMarkSheetBreakPointUseCase;

/**
 * repProvider must supply an AcquireStatusRepository. That is the same repository type the mark
 * sheet result factory below uses.
 */
public final class UseCaseModule_ProvideSaveMarkSheetBreakPointUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  private UseCaseModule_ProvideSaveMarkSheetBreakPointUseCaseFactory(UseCaseModule module,
      f_2 repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public SaveMarkSheetBreakPointUseCase get() {
    // The provider is asked on each call. A wrongly typed value fails at this cast.
    return provideSaveMarkSheetBreakPointUseCase(module, (AcquireStatusRepository) repProvider.get());
  }

  public static UseCaseModule_ProvideSaveMarkSheetBreakPointUseCaseFactory create(
      UseCaseModule module, f_2 repProvider) {
    return new UseCaseModule_ProvideSaveMarkSheetBreakPointUseCaseFactory(module, repProvider);
  }

  public static SaveMarkSheetBreakPointUseCase provideSaveMarkSheetBreakPointUseCase(
      UseCaseModule module, AcquireStatusRepository repository) {
    return (SaveMarkSheetBreakPointUseCase) e_2.d(module.provideSaveMarkSheetBreakPointUseCase(repository));
  }
}
