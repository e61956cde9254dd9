package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MemoRepository;
import com.zalrarex.abceedanalytics.domain.usecase.memo.DeleteMemoUseCase;

/**
 * Supplies a DeleteMemoUseCase built by UseCaseModule from a MemoRepository and an
 * AccountRepository.
 */
public final class UseCaseModule_ProvideDeleteMemoUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  private final f_2 accountRepProvider;

  @Override
  public DeleteMemoUseCase get() {
    // The memo repository comes first and the account repository second, matching the module
    // method's order.
    return provideDeleteMemoUseCase(module, (MemoRepository) repProvider.get(),
        (AccountRepository) accountRepProvider.get());
  }

  private UseCaseModule_ProvideDeleteMemoUseCaseFactory(UseCaseModule module,
      f_2 repProvider, f_2 accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  public static UseCaseModule_ProvideDeleteMemoUseCaseFactory create(UseCaseModule module,
      f_2 repProvider, f_2 accountRepProvider) {
    return new UseCaseModule_ProvideDeleteMemoUseCaseFactory(module, repProvider, accountRepProvider);
  }

  public static DeleteMemoUseCase provideDeleteMemoUseCase(UseCaseModule instance,
      MemoRepository rep, AccountRepository accountRep) {
    return (DeleteMemoUseCase) e_2.d(instance.provideDeleteMemoUseCase(rep, accountRep));
  }
}
