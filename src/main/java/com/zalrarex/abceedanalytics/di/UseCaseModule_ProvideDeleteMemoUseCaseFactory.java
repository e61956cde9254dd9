/*
 * Supplies the memo delete use case from a memo repository and an account repository. get reads
 * both stored providers, casts their values, and passes them with the module to the static provide
 * method. That method calls the module and rejects a null result. The memo provider comes before
 * the account provider throughout.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MemoRepository;
import com.zalrarex.abceedanalytics.domain.usecase.memo.DeleteMemoUseCase;

public final class UseCaseModule_ProvideDeleteMemoUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Both providers are raw, so their types are checked only by the casts in get.
   */
  private final Provider repProvider;

  private final Provider accountRepProvider;

  /**
   * The memo repository is read before the account repository, and both are read afresh on every
   * call.
   */
  @Override
  public DeleteMemoUseCase get() {
    return provideDeleteMemoUseCase(module, (MemoRepository) repProvider.get(),
        (AccountRepository) accountRepProvider.get());
  }

  private UseCaseModule_ProvideDeleteMemoUseCaseFactory(UseCaseModule module,
      Provider repProvider, Provider accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  /**
   * Takes the memo provider first and the account provider second; a swapped pair fails the casts
   * in get.
   */
  public static UseCaseModule_ProvideDeleteMemoUseCaseFactory create(UseCaseModule module,
      Provider repProvider, Provider accountRepProvider) {
    return new UseCaseModule_ProvideDeleteMemoUseCaseFactory(module, repProvider, accountRepProvider);
  }

  public static DeleteMemoUseCase provideDeleteMemoUseCase(UseCaseModule instance,
      MemoRepository rep, AccountRepository accountRep) {
    return (DeleteMemoUseCase) Preconditions.checkNotNullFromProvides(instance.provideDeleteMemoUseCase(rep, accountRep));
  }
}
