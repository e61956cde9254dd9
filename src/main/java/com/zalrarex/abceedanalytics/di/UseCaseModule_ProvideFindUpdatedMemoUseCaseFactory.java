/*
 * Supplies a FindUpdatedMemoUseCase from a MemoRepository and an AccountRepository. get() asks
 * both providers on every call, casts their results and passes them to the static
 * provideFindUpdatedMemoUseCase. That method calls UseCaseModule.provideFindUpdatedMemoUseCase and
 * throws if it returns null, and this class holds no cached use case.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MemoRepository;
import com.zalrarex.abceedanalytics.domain.usecase.memo.FindUpdatedMemoUseCase;

public final class UseCaseModule_ProvideFindUpdatedMemoUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Yields the MemoRepository, and only the cast in get() ties it to that type.
   */
  private final Provider repProvider;

  private final Provider accountRepProvider;

  private UseCaseModule_ProvideFindUpdatedMemoUseCaseFactory(UseCaseModule module,
      Provider repProvider, Provider accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public FindUpdatedMemoUseCase get() {
    // The memo repository is fetched first, so if that provider throws, the account provider is
    // never asked.
    return provideFindUpdatedMemoUseCase(module, (MemoRepository) repProvider.get(),
        (AccountRepository) accountRepProvider.get());
  }

  /**
   * Memo provider comes first, then account provider. Both are Provider, so a swap fails only at the
   * casts in get().
   */
  public static UseCaseModule_ProvideFindUpdatedMemoUseCaseFactory create(UseCaseModule module,
      Provider repProvider, Provider accountRepProvider) {
    return new UseCaseModule_ProvideFindUpdatedMemoUseCaseFactory(module, repProvider, accountRepProvider);
  }

  public static FindUpdatedMemoUseCase provideFindUpdatedMemoUseCase(UseCaseModule instance,
      MemoRepository repository, AccountRepository accountRepository) {
    // The value from Preconditions.checkNotNullFromProvides is cast back to FindUpdatedMemoUseCase.
    return (FindUpdatedMemoUseCase) Preconditions.checkNotNullFromProvides(instance.provideFindUpdatedMemoUseCase(repository, accountRepository));
  }
}
