package com.zalrarex.abceedanalytics.domain.usecase.book.marksheet;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;

/**
 * The provider is kept unread until get(), so creating this factory touches no repository.
 */
public final class SaveMarkSheetBreakPointUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  private SaveMarkSheetBreakPointUseCase_Factory(f_2 repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public SaveMarkSheetBreakPointUseCase get() {
    // Each call yields a new use case. A provider value of any other type throws
    // ClassCastException at this cast.
    return newInstance((AcquireStatusRepository) repProvider.get());
  }

  public static SaveMarkSheetBreakPointUseCase_Factory create(
      f_2 repProvider) {
    return new SaveMarkSheetBreakPointUseCase_Factory(repProvider);
  }

  public static SaveMarkSheetBreakPointUseCase newInstance(AcquireStatusRepository rep) {
    return new SaveMarkSheetBreakPointUseCase(rep);
  }
}
