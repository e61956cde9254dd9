/*
 * Builds a GetTaskRecordUseCase that depends only on a RecordRepository. get() reads the provider
 * and hands the cast value to newInstance().
 */
package com.zalrarex.abceedanalytics.domain.usecase.record;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

public final class GetTaskRecordUseCase_Factory implements Factory {
  private final Provider recordRepProvider;

  private GetTaskRecordUseCase_Factory(Provider recordRepProvider) {
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public GetTaskRecordUseCase get() {
    // Each call queries the provider again, and a wrong type fails here with a ClassCastException.
    return newInstance((RecordRepository) recordRepProvider.get());
  }

  public static GetTaskRecordUseCase_Factory create(Provider recordRepProvider) {
    return new GetTaskRecordUseCase_Factory(recordRepProvider);
  }

  public static GetTaskRecordUseCase newInstance(RecordRepository repository) {
    return new GetTaskRecordUseCase(repository);
  }
}
