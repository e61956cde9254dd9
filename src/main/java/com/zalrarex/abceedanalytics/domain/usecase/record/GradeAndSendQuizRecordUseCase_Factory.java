package com.zalrarex.abceedanalytics.domain.usecase.record;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

/**
 * Holds two sources for GradeAndSendQuizRecordUseCase: the account repository first, then the
 * record repository.
 */
public final class GradeAndSendQuizRecordUseCase_Factory implements b_2 {
  private final f_2 accountRepProvider;

  private final f_2 recordRepProvider;

  /**
   * Both parameters are f_2, so swapping them compiles but fails at the casts in get().
   */
  private GradeAndSendQuizRecordUseCase_Factory(f_2 accountRepProvider,
      f_2 recordRepProvider) {
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public GradeAndSendQuizRecordUseCase get() {
    // Reads the account source, then the record source, and returns a new use case.
    return newInstance((AccountRepository) accountRepProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  public static GradeAndSendQuizRecordUseCase_Factory create(
      f_2 accountRepProvider, f_2 recordRepProvider) {
    return new GradeAndSendQuizRecordUseCase_Factory(accountRepProvider, recordRepProvider);
  }

  public static GradeAndSendQuizRecordUseCase newInstance(AccountRepository repository,
      RecordRepository recordRepository) {
    return new GradeAndSendQuizRecordUseCase(repository, recordRepository);
  }
}
