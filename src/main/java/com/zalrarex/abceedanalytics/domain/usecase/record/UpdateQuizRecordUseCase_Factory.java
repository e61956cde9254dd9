/*
 * Supplies UpdateQuizRecordUseCase instances from one record repository provider, which each get()
 * reads, casts and passes through newInstance to build a new use case.
 */
package com.zalrarex.abceedanalytics.domain.usecase.record;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

public final class UpdateQuizRecordUseCase_Factory implements Factory {
  private final Provider recordRepProvider;

  private UpdateQuizRecordUseCase_Factory(Provider recordRepProvider) {
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public UpdateQuizRecordUseCase get() {
    // A value that is not a RecordRepository throws ClassCastException here; a null value reaches
    // the constructor.
    return newInstance((RecordRepository) recordRepProvider.get());
  }

  public static UpdateQuizRecordUseCase_Factory create(
      Provider recordRepProvider) {
    return new UpdateQuizRecordUseCase_Factory(recordRepProvider);
  }

  public static UpdateQuizRecordUseCase newInstance(RecordRepository recordRep) {
    return new UpdateQuizRecordUseCase(recordRep);
  }
}
