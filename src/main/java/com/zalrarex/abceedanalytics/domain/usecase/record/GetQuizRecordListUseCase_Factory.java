/*
 * Builds a GetQuizRecordListUseCase around one RecordRepository. get() reads the provider and
 * hands the cast value to newInstance().
 */
package com.zalrarex.abceedanalytics.domain.usecase.record;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

public final class GetQuizRecordListUseCase_Factory implements Factory {
  private final Provider recordRepProvider;

  private GetQuizRecordListUseCase_Factory(Provider recordRepProvider) {
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public GetQuizRecordListUseCase get() {
    // The repository is fetched from the provider on each call. Whether it is the same instance
    // each time depends on its binding.
    return newInstance((RecordRepository) recordRepProvider.get());
  }

  public static GetQuizRecordListUseCase_Factory create(
      Provider recordRepProvider) {
    return new GetQuizRecordListUseCase_Factory(recordRepProvider);
  }

  public static GetQuizRecordListUseCase newInstance(RecordRepository repository) {
    return new GetQuizRecordListUseCase(repository);
  }
}
