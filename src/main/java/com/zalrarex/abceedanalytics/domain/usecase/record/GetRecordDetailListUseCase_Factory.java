package com.zalrarex.abceedanalytics.domain.usecase.record;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

/**
 * Holds one source for the RecordRepository behind GetRecordDetailListUseCase.
 */
public final class GetRecordDetailListUseCase_Factory implements b_2 {
  private final f_2 recordRepProvider;

  private GetRecordDetailListUseCase_Factory(f_2 recordRepProvider) {
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public GetRecordDetailListUseCase get() {
    // Reads the source on every call, so no use case is shared between calls.
    return newInstance((RecordRepository) recordRepProvider.get());
  }

  public static GetRecordDetailListUseCase_Factory create(
      f_2 recordRepProvider) {
    return new GetRecordDetailListUseCase_Factory(recordRepProvider);
  }

  public static GetRecordDetailListUseCase newInstance(RecordRepository repository) {
    return new GetRecordDetailListUseCase(repository);
  }
}
