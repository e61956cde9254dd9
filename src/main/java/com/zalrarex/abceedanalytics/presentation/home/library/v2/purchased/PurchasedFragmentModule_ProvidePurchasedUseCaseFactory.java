/*
 * Builds a PurchasedUseCase from an AccountRepository, a LibraryRepository, a FluxDispatcher and a
 * PurchasedStore, each pulled from its own provider and passed to
 * PurchasedFragmentModule.providePurchasedUseCase. create stores the module and the four
 * providers; get resolves them and delegates to the static providePurchasedUseCase, whose null
 * check covers both paths.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v2.purchased;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.library.PurchasedStore;
import com.zalrarex.abceedanalytics.domain.usecase.library.PurchasedUseCase;

/**
 * Supplies the PurchasedUseCase from PurchasedFragmentModule.
 */
public final class PurchasedFragmentModule_ProvidePurchasedUseCaseFactory implements Factory {
  private final PurchasedFragmentModule module;

  private final Provider accountRepProvider;

  private final Provider libraryRepositoryProvider;

  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  /**
   * Private, so instances come only from create, which passes the providers through in this same
   * order.
   */
  private PurchasedFragmentModule_ProvidePurchasedUseCaseFactory(PurchasedFragmentModule module,
      Provider accountRepProvider,
      Provider libraryRepositoryProvider,
      Provider dispatcherProvider, Provider storeProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * Providers are resolved left to right (account, library, dispatcher, store) before the module
   * is called, so one that throws stops the build before any later provider runs. Every call asks
   * the module again. The raw providers make each cast the only type check, failing with
   * ClassCastException.
   */
  @Override
  public PurchasedUseCase get() {
    return providePurchasedUseCase(module, (AccountRepository) accountRepProvider.get(), (LibraryRepository) libraryRepositoryProvider.get(), (FluxDispatcher) dispatcherProvider.get(), (PurchasedStore) storeProvider.get());
  }

  public static PurchasedFragmentModule_ProvidePurchasedUseCaseFactory create(
      PurchasedFragmentModule module, Provider accountRepProvider,
      Provider libraryRepositoryProvider,
      Provider dispatcherProvider, Provider storeProvider) {
    return new PurchasedFragmentModule_ProvidePurchasedUseCaseFactory(module, accountRepProvider, libraryRepositoryProvider, dispatcherProvider, storeProvider);
  }

  /**
   * Callable without a factory instance when the four inputs are already at hand; a null use case
   * from the module ends in a NullPointerException rather than being returned.
   */
  public static PurchasedUseCase providePurchasedUseCase(PurchasedFragmentModule instance,
      AccountRepository accountRepository, LibraryRepository libraryRepository,
      FluxDispatcher fluxDispatcher, PurchasedStore store) {
    return (PurchasedUseCase) Preconditions.checkNotNullFromProvides(instance.providePurchasedUseCase(accountRepository, libraryRepository, fluxDispatcher, store));
  }
}
