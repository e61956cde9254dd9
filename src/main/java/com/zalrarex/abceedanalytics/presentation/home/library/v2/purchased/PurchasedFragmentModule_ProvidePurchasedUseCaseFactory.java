package com.zalrarex.abceedanalytics.presentation.home.library.v2.purchased;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.library.PurchasedStore;
import com.zalrarex.abceedanalytics.domain.usecase.library.PurchasedUseCase;

/**
 * Supplies the PurchasedUseCase from PurchasedFragmentModule.
 */
public final class PurchasedFragmentModule_ProvidePurchasedUseCaseFactory implements b_2 {
  private final PurchasedFragmentModule module;

  private final f_2 accountRepProvider;

  private final f_2 libraryRepositoryProvider;

  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  /**
   * Constructor, create() and get() all use the same order: account, library, dispatcher, store.
   * Swapping two providers shifts every argument.
   */
  private PurchasedFragmentModule_ProvidePurchasedUseCaseFactory(PurchasedFragmentModule module,
      f_2 accountRepProvider,
      f_2 libraryRepositoryProvider,
      f_2 dispatcherProvider, f_2 storeProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public PurchasedUseCase get() {
    // Each provider is resolved on every call. The store and dispatcher passed here are the same
    // types the presenter factory uses.
    return providePurchasedUseCase(module, (AccountRepository) accountRepProvider.get(), (LibraryRepository) libraryRepositoryProvider.get(), (FluxDispatcher) dispatcherProvider.get(), (PurchasedStore) storeProvider.get());
  }

  public static PurchasedFragmentModule_ProvidePurchasedUseCaseFactory create(
      PurchasedFragmentModule module, f_2 accountRepProvider,
      f_2 libraryRepositoryProvider,
      f_2 dispatcherProvider, f_2 storeProvider) {
    return new PurchasedFragmentModule_ProvidePurchasedUseCaseFactory(module, accountRepProvider, libraryRepositoryProvider, dispatcherProvider, storeProvider);
  }

  public static PurchasedUseCase providePurchasedUseCase(PurchasedFragmentModule instance,
      AccountRepository accountRepository, LibraryRepository libraryRepository,
      FluxDispatcher fluxDispatcher, PurchasedStore store) {
    // The argument order must match the module method: repositories first, then dispatcher, then
    // store.
    return (PurchasedUseCase) e_2.d(instance.providePurchasedUseCase(accountRepository, libraryRepository, fluxDispatcher, store));
  }
}
