package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MemoRepository;
import com.zalrarex.abceedanalytics.domain.usecase.memo.FindUpdatedMemoUseCase;

/**
 * Builds FindUpdatedMemoUseCase from a memo repository and an account repository. No instance is
 * held between calls.
 */
public final class UseCaseModule_ProvideFindUpdatedMemoUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  private final f_2 accountRepProvider;

  private UseCaseModule_ProvideFindUpdatedMemoUseCaseFactory(UseCaseModule module,
      f_2 repProvider, f_2 accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public FindUpdatedMemoUseCase get() {
    return provideFindUpdatedMemoUseCase(module, (MemoRepository) repProvider.get(),
        (AccountRepository) accountRepProvider.get());
  }

  /**
   * Memo provider comes first, then account provider. Both are f_2, so a swap fails only at the
   * casts in get().
   */
  public static UseCaseModule_ProvideFindUpdatedMemoUseCaseFactory create(UseCaseModule module,
      f_2 repProvider, f_2 accountRepProvider) {
    return new UseCaseModule_ProvideFindUpdatedMemoUseCaseFactory(module, repProvider, accountRepProvider);
  }

  public static FindUpdatedMemoUseCase provideFindUpdatedMemoUseCase(UseCaseModule instance,
      MemoRepository repository, AccountRepository accountRepository) {
    // The value from e_2.d is cast back to FindUpdatedMemoUseCase.
    return (FindUpdatedMemoUseCase) e_2.d(instance.provideFindUpdatedMemoUseCase(repository, accountRepository));
  }
}
