package com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.subscription.SubscriptionStore;
import com.zalrarex.abceedanalytics.domain.usecase.subscription.SubscriptionUseCase;

/**
 * Builds the module's DI bundle from a dispatcher, a use case and a store, fetched from three
 * providers.
 */
public final class SubscriptionFragmentModule_ProvideSubscriptionFragmentDiBundleFactory implements b_2 {
  private final SubscriptionFragmentModule module;

  private final f_2 dispatcherProvider;

  private final f_2 useCaseProvider;

  private final f_2 storeProvider;

  private SubscriptionFragmentModule_ProvideSubscriptionFragmentDiBundleFactory(
      SubscriptionFragmentModule module, f_2 dispatcherProvider,
      f_2 useCaseProvider, f_2 storeProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.useCaseProvider = useCaseProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public SubscriptionFragmentModule.SubscriptionFragmentDiBundle get() {
    // All three providers are queried on every get, in the order dispatcher, use case, store. Each
    // cast assumes its provider yields the matching type.
    return provideSubscriptionFragmentDiBundle(module, (FluxDispatcher) dispatcherProvider.get(), (SubscriptionUseCase) useCaseProvider.get(), (SubscriptionStore) storeProvider.get());
  }

  public static SubscriptionFragmentModule_ProvideSubscriptionFragmentDiBundleFactory create(
      SubscriptionFragmentModule module, f_2 dispatcherProvider,
      f_2 useCaseProvider, f_2 storeProvider) {
    return new SubscriptionFragmentModule_ProvideSubscriptionFragmentDiBundleFactory(module, dispatcherProvider, useCaseProvider, storeProvider);
  }

  /**
   * This static form lets the same building step run with values already in hand, without going
   * through the providers.
   */
  public static SubscriptionFragmentModule.SubscriptionFragmentDiBundle provideSubscriptionFragmentDiBundle(
      SubscriptionFragmentModule instance, FluxDispatcher dispatcher, SubscriptionUseCase suc,
      SubscriptionStore store) {
    return (SubscriptionFragmentModule.SubscriptionFragmentDiBundle) e_2.d(instance.provideSubscriptionFragmentDiBundle(dispatcher, suc, store));
  }
}
