/*
 * Builds a GetRecordDetailFromServerUseCase that takes only a RecordRepository. get() pulls it
 * from the stored provider and forwards it to newInstance().
 */
package com.zalrarex.abceedanalytics.domain.usecase.record;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

public final class GetRecordDetailFromServerUseCase_Factory implements Factory {
  private final Provider recordRepProvider;

  private GetRecordDetailFromServerUseCase_Factory(Provider recordRepProvider) {
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public GetRecordDetailFromServerUseCase get() {
    // Reads the provider on each call. A value that is not a RecordRepository fails at this cast
    // with a ClassCastException.
    return newInstance((RecordRepository) recordRepProvider.get());
  }

  public static GetRecordDetailFromServerUseCase_Factory create(
      Provider recordRepProvider) {
    return new GetRecordDetailFromServerUseCase_Factory(recordRepProvider);
  }

  public static GetRecordDetailFromServerUseCase newInstance(RecordRepository repository) {
    return new GetRecordDetailFromServerUseCase(repository);
  }
}
