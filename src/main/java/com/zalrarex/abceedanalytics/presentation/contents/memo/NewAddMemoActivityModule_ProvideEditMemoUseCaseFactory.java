/*
 * Factory that builds an EditMemoUseCase from account and memo repositories, an
 * EditMemoFluxDispatcher and an EditMemoStore. Each is pulled from its own Provider on every get()
 * and passed to the module's provideEditMemoUseCase. Unlike in the writing-explanation use case,
 * the dispatcher here comes after the repositories.
 */
package com.zalrarex.abceedanalytics.presentation.contents.memo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MemoRepository;
import com.zalrarex.abceedanalytics.domain.usecase.memo.EditMemoStore;
import com.zalrarex.abceedanalytics.domain.usecase.memo.EditMemoUseCase;

public final class NewAddMemoActivityModule_ProvideEditMemoUseCaseFactory implements Factory {
  /**
   * Module instance whose provideEditMemoUseCase does the construction.
   */
  private final NewAddMemoActivityModule module;

  private final Provider accountRepProvider;

  private final Provider memoRepProvider;

  /**
   * Yields an EditMemoFluxDispatcher, not the FluxDispatcher used by the writing-explanation
   * factories.
   */
  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  /**
   * The order is account, memo, dispatcher, store. All have type Provider, so a swapped pair compiles
   * and fails only at a cast in get().
   */
  private NewAddMemoActivityModule_ProvideEditMemoUseCaseFactory(NewAddMemoActivityModule module,
      Provider accountRepProvider, Provider memoRepProvider,
      Provider dispatcherProvider, Provider storeProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.memoRepProvider = memoRepProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public EditMemoUseCase get() {
    // The providers are asked in field order. If one of them throws, the module method is never
    // called.
    return provideEditMemoUseCase(module, (AccountRepository) accountRepProvider.get(), (MemoRepository) memoRepProvider.get(), (EditMemoFluxDispatcher) dispatcherProvider.get(), (EditMemoStore) storeProvider.get());
  }

  public static NewAddMemoActivityModule_ProvideEditMemoUseCaseFactory create(
      NewAddMemoActivityModule module, Provider accountRepProvider,
      Provider memoRepProvider,
      Provider dispatcherProvider, Provider storeProvider) {
    return new NewAddMemoActivityModule_ProvideEditMemoUseCaseFactory(module, accountRepProvider, memoRepProvider, dispatcherProvider, storeProvider);
  }

  public static EditMemoUseCase provideEditMemoUseCase(NewAddMemoActivityModule instance,
      AccountRepository accountRepository, MemoRepository memoRepository,
      EditMemoFluxDispatcher dispatcher, EditMemoStore store) {
    // A null from the module method becomes a NullPointerException.
    return (EditMemoUseCase) Preconditions.checkNotNullFromProvides(instance.provideEditMemoUseCase(accountRepository, memoRepository, dispatcher, store));
  }
}
