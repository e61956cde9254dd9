/*
 * Builds SaveMarkSheetBreakPointUseCase for Dagger by resolving the stored AcquireStatusRepository
 * provider on each get call and passing the repository to newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.marksheet;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;

public final class SaveMarkSheetBreakPointUseCase_Factory implements Factory {
  private final Provider repProvider;

  /**
   * The constructor is private, so instances of this factory come only from create.
   */
  private SaveMarkSheetBreakPointUseCase_Factory(Provider repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public SaveMarkSheetBreakPointUseCase get() {
    return newInstance((AcquireStatusRepository) repProvider.get());
  }

  public static SaveMarkSheetBreakPointUseCase_Factory create(
      Provider repProvider) {
    return new SaveMarkSheetBreakPointUseCase_Factory(repProvider);
  }

  public static SaveMarkSheetBreakPointUseCase newInstance(AcquireStatusRepository rep) {
    return new SaveMarkSheetBreakPointUseCase(rep);
  }
}
