package com.zalrarex.abceedanalytics.domain.usecase.book.marksheet;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;

/**
 * Instances come only from create(), which stores the provider without calling it.
 */
public final class DeleteMarkSheetBreakPointUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  private DeleteMarkSheetBreakPointUseCase_Factory(f_2 repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public DeleteMarkSheetBreakPointUseCase get() {
    // Builds a fresh use case per call. A value that is not an AcquireStatusRepository fails the
    // cast here.
    return newInstance((AcquireStatusRepository) repProvider.get());
  }

  public static DeleteMarkSheetBreakPointUseCase_Factory create(
      f_2 repProvider) {
    return new DeleteMarkSheetBreakPointUseCase_Factory(repProvider);
  }

  public static DeleteMarkSheetBreakPointUseCase newInstance(AcquireStatusRepository rep) {
    return new DeleteMarkSheetBreakPointUseCase(rep);
  }
}
