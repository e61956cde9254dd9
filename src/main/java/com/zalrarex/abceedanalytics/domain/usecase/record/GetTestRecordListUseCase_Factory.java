/*
 * Builds a GetTestRecordListUseCase from a single RecordRepository. get() pulls it from the
 * provider and passes it to newInstance().
 */
package com.zalrarex.abceedanalytics.domain.usecase.record;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

public final class GetTestRecordListUseCase_Factory implements Factory {
  private final Provider recordRepProvider;

  private GetTestRecordListUseCase_Factory(Provider recordRepProvider) {
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public GetTestRecordListUseCase get() {
    // The provider is read at every call. Whether the repository is shared between calls depends
    // on its binding.
    return newInstance((RecordRepository) recordRepProvider.get());
  }

  public static GetTestRecordListUseCase_Factory create(
      Provider recordRepProvider) {
    return new GetTestRecordListUseCase_Factory(recordRepProvider);
  }

  public static GetTestRecordListUseCase newInstance(RecordRepository repository) {
    return new GetTestRecordListUseCase(repository);
  }
}
