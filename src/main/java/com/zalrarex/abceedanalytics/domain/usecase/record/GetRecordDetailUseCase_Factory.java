package com.zalrarex.abceedanalytics.domain.usecase.record;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

/**
 * Holds one source for the RecordRepository behind GetRecordDetailUseCase.
 */
public final class GetRecordDetailUseCase_Factory implements b_2 {
  private final f_2 recordRepProvider;

  private GetRecordDetailUseCase_Factory(f_2 recordRepProvider) {
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public GetRecordDetailUseCase get() {
    // Each call reads the field and returns a new GetRecordDetailUseCase.
    return newInstance((RecordRepository) recordRepProvider.get());
  }

  public static GetRecordDetailUseCase_Factory create(
      f_2 recordRepProvider) {
    return new GetRecordDetailUseCase_Factory(recordRepProvider);
  }

  public static GetRecordDetailUseCase newInstance(RecordRepository repository) {
    return new GetRecordDetailUseCase(repository);
  }
}
