package com.zalrarex.abceedanalytics.domain.usecase.record;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

/**
 * Wraps one source for the RecordRepository that DeleteRecordByIdUseCase needs.
 */
public final class DeleteRecordByIdUseCase_Factory implements b_2 {
  private final f_2 recordRepProvider;

  private DeleteRecordByIdUseCase_Factory(f_2 recordRepProvider) {
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public DeleteRecordByIdUseCase get() {
    // Reads the field on every call and returns a new use case. A value that isn't a
    // RecordRepository fails the cast here.
    return newInstance((RecordRepository) recordRepProvider.get());
  }

  public static DeleteRecordByIdUseCase_Factory create(
      f_2 recordRepProvider) {
    return new DeleteRecordByIdUseCase_Factory(recordRepProvider);
  }

  public static DeleteRecordByIdUseCase newInstance(RecordRepository repository) {
    return new DeleteRecordByIdUseCase(repository);
  }
}
