package com.zalrarex.abceedanalytics.domain.usecase.record;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

/**
 * Holds one source for the RecordRepository behind GetTaskRecordUseCase.
 */
public final class GetTaskRecordUseCase_Factory implements b_2 {
  private final f_2 recordRepProvider;

  private GetTaskRecordUseCase_Factory(f_2 recordRepProvider) {
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public GetTaskRecordUseCase get() {
    // Reads the field on every call and returns a new use case.
    return newInstance((RecordRepository) recordRepProvider.get());
  }

  public static GetTaskRecordUseCase_Factory create(f_2 recordRepProvider) {
    return new GetTaskRecordUseCase_Factory(recordRepProvider);
  }

  public static GetTaskRecordUseCase newInstance(RecordRepository repository) {
    return new GetTaskRecordUseCase(repository);
  }
}
