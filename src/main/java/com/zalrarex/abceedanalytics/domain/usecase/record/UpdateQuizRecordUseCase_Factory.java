package com.zalrarex.abceedanalytics.domain.usecase.record;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

/**
 * Builds an UpdateQuizRecordUseCase from the record repository alone.
 */
public final class UpdateQuizRecordUseCase_Factory implements b_2 {
  private final f_2 recordRepProvider;

  private UpdateQuizRecordUseCase_Factory(f_2 recordRepProvider) {
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public UpdateQuizRecordUseCase get() {
    // New instance on each call. Throws ClassCastException if the field yields something other
    // than a RecordRepository.
    return newInstance((RecordRepository) recordRepProvider.get());
  }

  public static UpdateQuizRecordUseCase_Factory create(
      f_2 recordRepProvider) {
    return new UpdateQuizRecordUseCase_Factory(recordRepProvider);
  }

  public static UpdateQuizRecordUseCase newInstance(RecordRepository recordRep) {
    return new UpdateQuizRecordUseCase(recordRep);
  }
}
