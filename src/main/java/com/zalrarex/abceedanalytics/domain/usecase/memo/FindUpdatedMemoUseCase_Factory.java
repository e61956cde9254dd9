package com.zalrarex.abceedanalytics.domain.usecase.memo;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MemoRepository;

/**
 * Each get() asks both providers again and returns a new FindUpdatedMemoUseCase.
 */
public final class FindUpdatedMemoUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  private final f_2 accountRepProvider;

  private FindUpdatedMemoUseCase_Factory(f_2 repProvider,
      f_2 accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public FindUpdatedMemoUseCase get() {
    return newInstance((MemoRepository) repProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  /**
   * Argument order matters: both parameters share one declared type, so swapping them compiles and
   * only fails later with ClassCastException in get().
   */
  public static FindUpdatedMemoUseCase_Factory create(f_2 repProvider,
      f_2 accountRepProvider) {
    return new FindUpdatedMemoUseCase_Factory(repProvider, accountRepProvider);
  }

  public static FindUpdatedMemoUseCase newInstance(MemoRepository rep, AccountRepository accountRep) {
    return new FindUpdatedMemoUseCase(rep, accountRep);
  }
}
