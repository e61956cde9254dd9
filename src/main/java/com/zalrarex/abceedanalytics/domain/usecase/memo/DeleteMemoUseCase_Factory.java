/*
 * Builds DeleteMemoUseCase objects from two providers held since create(). Each get() pulls a
 * MemoRepository and an AccountRepository and hands them, in that order, to newInstance, which
 * constructs a fresh use case.
 */
package com.zalrarex.abceedanalytics.domain.usecase.memo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MemoRepository;

public final class DeleteMemoUseCase_Factory implements Factory {
  private final Provider repProvider;

  private final Provider accountRepProvider;

  private DeleteMemoUseCase_Factory(Provider repProvider,
      Provider accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  /**
   * Each call asks both providers again and constructs a new DeleteMemoUseCase. A provider that
   * yields the wrong type throws ClassCastException here.
   */
  @Override
  public DeleteMemoUseCase get() {
    return newInstance((MemoRepository) repProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  public static DeleteMemoUseCase_Factory create(Provider repProvider,
      Provider accountRepProvider) {
    return new DeleteMemoUseCase_Factory(repProvider, accountRepProvider);
  }

  public static DeleteMemoUseCase newInstance(MemoRepository rep, AccountRepository accountRep) {
    return new DeleteMemoUseCase(rep, accountRep);
  }
}
