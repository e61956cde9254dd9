package com.zalrarex.abceedanalytics.domain.usecase.record;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

/**
 * Holds one source for the RecordRepository behind GetTestRecordListUseCase.
 */
public final class GetTestRecordListUseCase_Factory implements b_2 {
  private final f_2 recordRepProvider;

  private GetTestRecordListUseCase_Factory(f_2 recordRepProvider) {
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public GetTestRecordListUseCase get() {
    // Each call reads the field again and builds a new instance.
    return newInstance((RecordRepository) recordRepProvider.get());
  }

  public static GetTestRecordListUseCase_Factory create(
      f_2 recordRepProvider) {
    return new GetTestRecordListUseCase_Factory(recordRepProvider);
  }

  public static GetTestRecordListUseCase newInstance(RecordRepository repository) {
    return new GetTestRecordListUseCase(repository);
  }
}
