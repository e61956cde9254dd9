package com.zalrarex.abceedanalytics.domain.usecase.record;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

/**
 * Holds one source for the RecordRepository behind GetUniqueKeyByRecordUseCase.
 */
public final class GetUniqueKeyByRecordUseCase_Factory implements b_2 {
  private final f_2 recordRepProvider;

  private GetUniqueKeyByRecordUseCase_Factory(f_2 recordRepProvider) {
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public GetUniqueKeyByRecordUseCase get() {
    // Reads the field and constructs a new use case every time get() is called.
    return newInstance((RecordRepository) recordRepProvider.get());
  }

  public static GetUniqueKeyByRecordUseCase_Factory create(
      f_2 recordRepProvider) {
    return new GetUniqueKeyByRecordUseCase_Factory(recordRepProvider);
  }

  public static GetUniqueKeyByRecordUseCase newInstance(RecordRepository repository) {
    return new GetUniqueKeyByRecordUseCase(repository);
  }
}
