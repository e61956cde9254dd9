package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.DeleteBooksMarkSheetBreakPointUseCase;

/**
 * Supplies a DeleteBooksMarkSheetBreakPointUseCase built by UseCaseModule from an
 * AcquireStatusRepository.
 */
public final class UseCaseModule_ProvideDeleteBooksMarkSheetBreakPointUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  @Override
  public DeleteBooksMarkSheetBreakPointUseCase get() {
    return provideDeleteBooksMarkSheetBreakPointUseCase(module, (AcquireStatusRepository) repProvider.get());
  }

  private UseCaseModule_ProvideDeleteBooksMarkSheetBreakPointUseCaseFactory(UseCaseModule module,
      f_2 repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  public static UseCaseModule_ProvideDeleteBooksMarkSheetBreakPointUseCaseFactory create(
      UseCaseModule module, f_2 repProvider) {
    return new UseCaseModule_ProvideDeleteBooksMarkSheetBreakPointUseCaseFactory(module, repProvider);
  }

  /**
   * Static, so the module method can be reached with a ready repository and no provider.
   */
  public static DeleteBooksMarkSheetBreakPointUseCase provideDeleteBooksMarkSheetBreakPointUseCase(
      UseCaseModule instance, AcquireStatusRepository rep) {
    return (DeleteBooksMarkSheetBreakPointUseCase) e_2.d(instance.provideDeleteBooksMarkSheetBreakPointUseCase(rep));
  }
}
