/*
 * Builds a GetRecordDetailListUseCase from a single RecordRepository. get() reads the provider
 * each time and passes the cast value to newInstance().
 */
package com.zalrarex.abceedanalytics.domain.usecase.record;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

public final class GetRecordDetailListUseCase_Factory implements Factory {
  private final Provider recordRepProvider;

  private GetRecordDetailListUseCase_Factory(Provider recordRepProvider) {
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public GetRecordDetailListUseCase get() {
    // The provider is queried per call, and any wrong type surfaces here as a ClassCastException.
    return newInstance((RecordRepository) recordRepProvider.get());
  }

  public static GetRecordDetailListUseCase_Factory create(
      Provider recordRepProvider) {
    return new GetRecordDetailListUseCase_Factory(recordRepProvider);
  }

  public static GetRecordDetailListUseCase newInstance(RecordRepository repository) {
    return new GetRecordDetailListUseCase(repository);
  }
}
