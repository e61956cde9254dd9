package com.zalrarex.abceedanalytics.domain.usecase.book.goal;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;

/**
 * Holds only the provider, so no repository is fetched until get() runs.
 */
public final class SyncGetGoalUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  private SyncGetGoalUseCase_Factory(f_2 repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public SyncGetGoalUseCase get() {
    // Each call builds a new use case. A provider value that is not a BookRepository fails here
    // with ClassCastException.
    return newInstance((BookRepository) repProvider.get());
  }

  public static SyncGetGoalUseCase_Factory create(f_2 repProvider) {
    return new SyncGetGoalUseCase_Factory(repProvider);
  }

  public static SyncGetGoalUseCase newInstance(BookRepository rep) {
    return new SyncGetGoalUseCase(rep);
  }
}
