package com.zalrarex.abceedanalytics.domain.usecase.book.marksheet;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;

public final class GetMarkSheetBreakPointUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  private GetMarkSheetBreakPointUseCase_Factory(f_2 repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public GetMarkSheetBreakPointUseCase get() {
    // The provider is asked on every call and nothing is cached, so each result is a separate use
    // case.
    return newInstance((AcquireStatusRepository) repProvider.get());
  }

  public static GetMarkSheetBreakPointUseCase_Factory create(
      f_2 repProvider) {
    return new GetMarkSheetBreakPointUseCase_Factory(repProvider);
  }

  /**
   * Builds the use case straight from a repository, bypassing the provider.
   */
  public static GetMarkSheetBreakPointUseCase newInstance(AcquireStatusRepository rep) {
    return new GetMarkSheetBreakPointUseCase(rep);
  }
}
