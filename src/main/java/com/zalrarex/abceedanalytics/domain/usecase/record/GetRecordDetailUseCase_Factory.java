/*
 * Builds a GetRecordDetailUseCase from one RecordRepository. get() fetches it from the stored
 * provider and constructs through newInstance().
 */
package com.zalrarex.abceedanalytics.domain.usecase.record;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

public final class GetRecordDetailUseCase_Factory implements Factory {
  private final Provider recordRepProvider;

  private GetRecordDetailUseCase_Factory(Provider recordRepProvider) {
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public GetRecordDetailUseCase get() {
    // Reads the provider at each call. Instance reuse is up to that provider's binding.
    return newInstance((RecordRepository) recordRepProvider.get());
  }

  public static GetRecordDetailUseCase_Factory create(
      Provider recordRepProvider) {
    return new GetRecordDetailUseCase_Factory(recordRepProvider);
  }

  public static GetRecordDetailUseCase newInstance(RecordRepository repository) {
    return new GetRecordDetailUseCase(repository);
  }
}
