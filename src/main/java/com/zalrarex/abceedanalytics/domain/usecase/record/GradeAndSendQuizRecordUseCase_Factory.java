/*
 * Builds a GradeAndSendQuizRecordUseCase from an account repository and a record repository.
 * create() keeps the two providers in that order, get() reads and casts both and calls
 * newInstance(), which also works directly with typed values.
 */
package com.zalrarex.abceedanalytics.domain.usecase.record;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

public final class GradeAndSendQuizRecordUseCase_Factory implements Factory {
  private final Provider accountRepProvider;

  private final Provider recordRepProvider;

  /**
   * Both parameters are Provider, so swapping them compiles but fails at the casts in get().
   */
  private GradeAndSendQuizRecordUseCase_Factory(Provider accountRepProvider,
      Provider recordRepProvider) {
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public GradeAndSendQuizRecordUseCase get() {
    // The account repository is read before the record repository on each call, matching the
    // constructor order. Instance sharing across calls is decided by each provider's binding.
    return newInstance((AccountRepository) accountRepProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  public static GradeAndSendQuizRecordUseCase_Factory create(
      Provider accountRepProvider, Provider recordRepProvider) {
    return new GradeAndSendQuizRecordUseCase_Factory(accountRepProvider, recordRepProvider);
  }

  /**
   * The first parameter, named repository, is the AccountRepository. The RecordRepository comes
   * second, as in create() and the constructor.
   */
  public static GradeAndSendQuizRecordUseCase newInstance(AccountRepository repository,
      RecordRepository recordRepository) {
    return new GradeAndSendQuizRecordUseCase(repository, recordRepository);
  }
}
