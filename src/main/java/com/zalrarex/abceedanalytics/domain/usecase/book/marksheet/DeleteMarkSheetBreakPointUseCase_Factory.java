/*
 * Lets Dagger make DeleteMarkSheetBreakPointUseCase objects. The factory from create holds an
 * AcquireStatusRepository provider, and each get call resolves it and builds a fresh use case
 * through newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.marksheet;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;

public final class DeleteMarkSheetBreakPointUseCase_Factory implements Factory {
  private final Provider repProvider;

  private DeleteMarkSheetBreakPointUseCase_Factory(Provider repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public DeleteMarkSheetBreakPointUseCase get() {
    // Nothing is cached in this factory, so every get call constructs a new use case object.
    return newInstance((AcquireStatusRepository) repProvider.get());
  }

  public static DeleteMarkSheetBreakPointUseCase_Factory create(
      Provider repProvider) {
    return new DeleteMarkSheetBreakPointUseCase_Factory(repProvider);
  }

  public static DeleteMarkSheetBreakPointUseCase newInstance(AcquireStatusRepository rep) {
    return new DeleteMarkSheetBreakPointUseCase(rep);
  }
}
