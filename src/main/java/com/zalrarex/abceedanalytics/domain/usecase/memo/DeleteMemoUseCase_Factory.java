package com.zalrarex.abceedanalytics.domain.usecase.memo;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MemoRepository;

/**
 * Builds a new DeleteMemoUseCase on every get(); nothing is cached here.
 */
public final class DeleteMemoUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  private final f_2 accountRepProvider;

  private DeleteMemoUseCase_Factory(f_2 repProvider,
      f_2 accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public DeleteMemoUseCase get() {
    // The casts are checked only here, so a provider of the wrong type fails on the first get(),
    // not in create().
    return newInstance((MemoRepository) repProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  public static DeleteMemoUseCase_Factory create(f_2 repProvider,
      f_2 accountRepProvider) {
    return new DeleteMemoUseCase_Factory(repProvider, accountRepProvider);
  }

  public static DeleteMemoUseCase newInstance(MemoRepository rep, AccountRepository accountRep) {
    return new DeleteMemoUseCase(rep, accountRep);
  }
}
