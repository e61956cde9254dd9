package com.zalrarex.abceedanalytics.presentation.home.library.v2.purchased;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.library.PurchasedStore;
import com.zalrarex.abceedanalytics.domain.usecase.library.PurchasedUseCase;

/**
 * Supplies the PurchasedPresenter from PurchasedFragmentModule.
 */
public final class PurchasedFragmentModule_ProvidePurchasedPresenterFactory implements b_2 {
  private final PurchasedFragmentModule module;

  private final f_2 useCaseProvider;

  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  /**
   * Providers are stored, not resolved, so each get() asks them again for fresh values.
   */
  private PurchasedFragmentModule_ProvidePurchasedPresenterFactory(PurchasedFragmentModule module,
      f_2 useCaseProvider, f_2 dispatcherProvider,
      f_2 storeProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public PurchasedPresenter get() {
    // The three providers are cast to use case, dispatcher and store, in that order. A provider
    // wired to the wrong type fails here with a ClassCastException.
    return providePurchasedPresenter(module, (PurchasedUseCase) useCaseProvider.get(), (FluxDispatcher) dispatcherProvider.get(), (PurchasedStore) storeProvider.get());
  }

  public static PurchasedFragmentModule_ProvidePurchasedPresenterFactory create(PurchasedFragmentModule module,
      f_2 useCaseProvider, f_2 dispatcherProvider,
      f_2 storeProvider) {
    return new PurchasedFragmentModule_ProvidePurchasedPresenterFactory(module, useCaseProvider, dispatcherProvider, storeProvider);
  }

  public static PurchasedPresenter providePurchasedPresenter(PurchasedFragmentModule instance,
      PurchasedUseCase puc, FluxDispatcher dispatcher, PurchasedStore store) {
    // Static so callers can build the presenter without a factory. The module's result passes
    // through e_2.d before the cast.
    return (PurchasedPresenter) e_2.d(instance.providePurchasedPresenter(puc, dispatcher, store));
  }
}
