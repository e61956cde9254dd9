package com.zalrarex.abceedanalytics.domain.usecase.record;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

/**
 * Holds one source for the RecordRepository behind GetQuizRecordListUseCase.
 */
public final class GetQuizRecordListUseCase_Factory implements b_2 {
  private final f_2 recordRepProvider;

  private GetQuizRecordListUseCase_Factory(f_2 recordRepProvider) {
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public GetQuizRecordListUseCase get() {
    // Reads the source again on each call, so every get() returns a new use case.
    return newInstance((RecordRepository) recordRepProvider.get());
  }

  public static GetQuizRecordListUseCase_Factory create(
      f_2 recordRepProvider) {
    return new GetQuizRecordListUseCase_Factory(recordRepProvider);
  }

  public static GetQuizRecordListUseCase newInstance(RecordRepository repository) {
    return new GetQuizRecordListUseCase(repository);
  }
}
