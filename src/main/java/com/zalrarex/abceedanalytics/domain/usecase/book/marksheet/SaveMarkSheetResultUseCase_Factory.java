/*
 * Creates SaveMarkSheetResultUseCase objects on request. create keeps an AcquireStatusRepository
 * provider, and get fetches the repository from it and constructs the use case via newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.marksheet;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;

public final class SaveMarkSheetResultUseCase_Factory implements Factory {
  private final Provider repProvider;

  private SaveMarkSheetResultUseCase_Factory(Provider repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public SaveMarkSheetResultUseCase get() {
    return newInstance((AcquireStatusRepository) repProvider.get());
  }

  public static SaveMarkSheetResultUseCase_Factory create(
      Provider repProvider) {
    return new SaveMarkSheetResultUseCase_Factory(repProvider);
  }

  /**
   * Can be called without a provider, for example when a caller already holds the repository.
   */
  public static SaveMarkSheetResultUseCase newInstance(AcquireStatusRepository rep) {
    return new SaveMarkSheetResultUseCase(rep);
  }
}
