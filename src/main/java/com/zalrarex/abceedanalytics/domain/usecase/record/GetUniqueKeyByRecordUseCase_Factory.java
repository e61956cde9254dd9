/*
 * Builds a GetUniqueKeyByRecordUseCase around one RecordRepository. get() reads the stored
 * provider each time and constructs through newInstance().
 */
package com.zalrarex.abceedanalytics.domain.usecase.record;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

public final class GetUniqueKeyByRecordUseCase_Factory implements Factory {
  private final Provider recordRepProvider;

  private GetUniqueKeyByRecordUseCase_Factory(Provider recordRepProvider) {
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public GetUniqueKeyByRecordUseCase get() {
    // Casts the provider's value to RecordRepository. Any other type throws ClassCastException
    // here.
    return newInstance((RecordRepository) recordRepProvider.get());
  }

  public static GetUniqueKeyByRecordUseCase_Factory create(
      Provider recordRepProvider) {
    return new GetUniqueKeyByRecordUseCase_Factory(recordRepProvider);
  }

  public static GetUniqueKeyByRecordUseCase newInstance(RecordRepository repository) {
    return new GetUniqueKeyByRecordUseCase(repository);
  }
}
