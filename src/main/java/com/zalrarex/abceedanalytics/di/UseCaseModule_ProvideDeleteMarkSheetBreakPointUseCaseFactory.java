package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.DeleteMarkSheetBreakPointUseCase;

/**
 * Supplies a DeleteMarkSheetBreakPointUseCase built by UseCaseModule from an
 * AcquireStatusRepository.
 */
public final class UseCaseModule_ProvideDeleteMarkSheetBreakPointUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  @Override
  public DeleteMarkSheetBreakPointUseCase get() {
    return provideDeleteMarkSheetBreakPointUseCase(module, (AcquireStatusRepository) repProvider.get());
  }

  private UseCaseModule_ProvideDeleteMarkSheetBreakPointUseCaseFactory(UseCaseModule module,
      f_2 repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  public static UseCaseModule_ProvideDeleteMarkSheetBreakPointUseCaseFactory create(
      UseCaseModule module, f_2 repProvider) {
    return new UseCaseModule_ProvideDeleteMarkSheetBreakPointUseCaseFactory(module, repProvider);
  }

  /**
   * Static, so the module method can be reached with a ready repository and no provider.
   */
  public static DeleteMarkSheetBreakPointUseCase provideDeleteMarkSheetBreakPointUseCase(
      UseCaseModule instance, AcquireStatusRepository rep) {
    return (DeleteMarkSheetBreakPointUseCase) e_2.d(instance.provideDeleteMarkSheetBreakPointUseCase(rep));
  }
}
