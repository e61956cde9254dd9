/*
 * Produces GetMarkSheetBreakPointUseCase instances using an AcquireStatusRepository drawn from the
 * provider stored by create. get routes through newInstance, so the constructor call lives in one
 * place.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.marksheet;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;

public final class GetMarkSheetBreakPointUseCase_Factory implements Factory {
  private final Provider repProvider;

  private GetMarkSheetBreakPointUseCase_Factory(Provider repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public GetMarkSheetBreakPointUseCase get() {
    // Because Provider is used raw, the cast throws ClassCastException if the bound provider
    // yields a type other than AcquireStatusRepository.
    return newInstance((AcquireStatusRepository) repProvider.get());
  }

  public static GetMarkSheetBreakPointUseCase_Factory create(
      Provider repProvider) {
    return new GetMarkSheetBreakPointUseCase_Factory(repProvider);
  }

  public static GetMarkSheetBreakPointUseCase newInstance(AcquireStatusRepository rep) {
    return new GetMarkSheetBreakPointUseCase(rep);
  }
}
