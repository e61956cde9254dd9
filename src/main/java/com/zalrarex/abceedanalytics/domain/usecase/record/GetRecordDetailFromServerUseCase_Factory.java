package com.zalrarex.abceedanalytics.domain.usecase.record;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

/**
 * Holds one source for the RecordRepository behind GetRecordDetailFromServerUseCase.
 */
public final class GetRecordDetailFromServerUseCase_Factory implements b_2 {
  private final f_2 recordRepProvider;

  private GetRecordDetailFromServerUseCase_Factory(f_2 recordRepProvider) {
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public GetRecordDetailFromServerUseCase get() {
    // Each call reads the field and builds a new instance. A wrong type throws ClassCastException
    // here.
    return newInstance((RecordRepository) recordRepProvider.get());
  }

  public static GetRecordDetailFromServerUseCase_Factory create(
      f_2 recordRepProvider) {
    return new GetRecordDetailFromServerUseCase_Factory(recordRepProvider);
  }

  public static GetRecordDetailFromServerUseCase newInstance(RecordRepository repository) {
    return new GetRecordDetailFromServerUseCase(repository);
  }
}
