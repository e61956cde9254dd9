package com.zalrarex.abceedanalytics.domain.usecase.book.marksheet;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;

public final class DeleteBooksMarkSheetBreakPointUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  private DeleteBooksMarkSheetBreakPointUseCase_Factory(f_2 repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public DeleteBooksMarkSheetBreakPointUseCase get() {
    // Every call returns a new instance. The cast throws ClassCastException if the provider yields
    // anything but an AcquireStatusRepository.
    return newInstance((AcquireStatusRepository) repProvider.get());
  }

  public static DeleteBooksMarkSheetBreakPointUseCase_Factory create(
      f_2 repProvider) {
    return new DeleteBooksMarkSheetBreakPointUseCase_Factory(repProvider);
  }

  public static DeleteBooksMarkSheetBreakPointUseCase newInstance(AcquireStatusRepository rep) {
    return new DeleteBooksMarkSheetBreakPointUseCase(rep);
  }
}
