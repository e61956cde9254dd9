package com.zalrarex.abceedanalytics.presentation.contents.memo;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MemoRepository;
import com.zalrarex.abceedanalytics.domain.usecase.memo.EditMemoStore;
import com.zalrarex.abceedanalytics.domain.usecase.memo.EditMemoUseCase;

/**
 * Provides EditMemoUseCase. Its dispatcher is EditMemoFluxDispatcher, not the FluxDispatcher type
 * used by the writing explanation factories.
 */
public final class NewAddMemoActivityModule_ProvideEditMemoUseCaseFactory implements b_2 {
  private final NewAddMemoActivityModule module;

  private final f_2 accountRepProvider;

  private final f_2 memoRepProvider;

  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  /**
   * The order is account, memo, dispatcher, store. All have type f_2, so a swapped pair compiles
   * and fails only at a cast in get().
   */
  private NewAddMemoActivityModule_ProvideEditMemoUseCaseFactory(NewAddMemoActivityModule module,
      f_2 accountRepProvider, f_2 memoRepProvider,
      f_2 dispatcherProvider, f_2 storeProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.memoRepProvider = memoRepProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public EditMemoUseCase get() {
    // All four providers are resolved on every call, in argument order.
    return provideEditMemoUseCase(module, (AccountRepository) accountRepProvider.get(), (MemoRepository) memoRepProvider.get(), (EditMemoFluxDispatcher) dispatcherProvider.get(), (EditMemoStore) storeProvider.get());
  }

  public static NewAddMemoActivityModule_ProvideEditMemoUseCaseFactory create(
      NewAddMemoActivityModule module, f_2 accountRepProvider,
      f_2 memoRepProvider,
      f_2 dispatcherProvider, f_2 storeProvider) {
    return new NewAddMemoActivityModule_ProvideEditMemoUseCaseFactory(module, accountRepProvider, memoRepProvider, dispatcherProvider, storeProvider);
  }

  public static EditMemoUseCase provideEditMemoUseCase(NewAddMemoActivityModule instance,
      AccountRepository accountRepository, MemoRepository memoRepository,
      EditMemoFluxDispatcher dispatcher, EditMemoStore store) {
    return (EditMemoUseCase) e_2.d(instance.provideEditMemoUseCase(accountRepository, memoRepository, dispatcher, store));
  }
}
