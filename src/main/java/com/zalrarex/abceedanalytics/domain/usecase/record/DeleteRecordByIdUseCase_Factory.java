/*
 * Builds a DeleteRecordByIdUseCase from a single RecordRepository. get() reads the provider on
 * each call and passes the cast value to newInstance().
 */
package com.zalrarex.abceedanalytics.domain.usecase.record;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

public final class DeleteRecordByIdUseCase_Factory implements Factory {
  private final Provider recordRepProvider;

  private DeleteRecordByIdUseCase_Factory(Provider recordRepProvider) {
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public DeleteRecordByIdUseCase get() {
    // The provider is read at each call. A non-RecordRepository value throws ClassCastException
    // here.
    return newInstance((RecordRepository) recordRepProvider.get());
  }

  public static DeleteRecordByIdUseCase_Factory create(
      Provider recordRepProvider) {
    return new DeleteRecordByIdUseCase_Factory(recordRepProvider);
  }

  public static DeleteRecordByIdUseCase newInstance(RecordRepository repository) {
    return new DeleteRecordByIdUseCase(repository);
  }
}
