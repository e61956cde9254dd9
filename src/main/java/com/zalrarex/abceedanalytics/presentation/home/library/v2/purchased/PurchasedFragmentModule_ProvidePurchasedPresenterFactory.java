/*
 * Builds a PurchasedPresenter by pulling a PurchasedUseCase, a FluxDispatcher and a PurchasedStore
 * from three providers and handing them to PurchasedFragmentModule.providePurchasedPresenter.
 * create stores the module and providers in a new instance, get resolves the providers and calls
 * the static providePurchasedPresenter, and that static method holds the null check, so both ways
 * of building reject a null presenter alike.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v2.purchased;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.library.PurchasedStore;
import com.zalrarex.abceedanalytics.domain.usecase.library.PurchasedUseCase;

/**
 * Supplies the PurchasedPresenter from PurchasedFragmentModule.
 */
public final class PurchasedFragmentModule_ProvidePurchasedPresenterFactory implements Factory {
  /**
   * The module whose providePurchasedPresenter does the construction; this factory only gathers
   * its arguments.
   */
  private final PurchasedFragmentModule module;

  private final Provider useCaseProvider;

  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private PurchasedFragmentModule_ProvidePurchasedPresenterFactory(PurchasedFragmentModule module,
      Provider useCaseProvider, Provider dispatcherProvider,
      Provider storeProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * Each call resolves the providers left to right (use case, dispatcher, store) and asks the
   * module again; nothing is cached here. The providers are raw, so a provider yielding another
   * type fails at the cast with ClassCastException.
   */
  @Override
  public PurchasedPresenter get() {
    return providePurchasedPresenter(module, (PurchasedUseCase) useCaseProvider.get(), (FluxDispatcher) dispatcherProvider.get(), (PurchasedStore) storeProvider.get());
  }

  public static PurchasedFragmentModule_ProvidePurchasedPresenterFactory create(PurchasedFragmentModule module,
      Provider useCaseProvider, Provider dispatcherProvider,
      Provider storeProvider) {
    return new PurchasedFragmentModule_ProvidePurchasedPresenterFactory(module, useCaseProvider, dispatcherProvider, storeProvider);
  }

  public static PurchasedPresenter providePurchasedPresenter(PurchasedFragmentModule instance,
      PurchasedUseCase puc, FluxDispatcher dispatcher, PurchasedStore store) {
    // Static so callers can build the presenter without a factory. The module's result passes
    // through Preconditions.d before the cast.
    return (PurchasedPresenter) Preconditions.checkNotNullFromProvides(instance.providePurchasedPresenter(puc, dispatcher, store));
  }
}
