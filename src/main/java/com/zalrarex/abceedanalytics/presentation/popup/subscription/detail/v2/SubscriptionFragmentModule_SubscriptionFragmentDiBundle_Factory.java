/*
 * Builds the SubscriptionFragmentDiBundle, a holder made from a FluxDispatcher, a
 * SubscriptionUseCase and a SubscriptionStore. get() resolves the three providers and passes the
 * values to newInstance, which calls the bundle's constructor directly. No null check is applied
 * to the result, unlike the use-case factory, because the bundle comes from a constructor rather
 * than a module method.
 */
package com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.subscription.SubscriptionStore;
import com.zalrarex.abceedanalytics.domain.usecase.subscription.SubscriptionUseCase;

public final class SubscriptionFragmentModule_SubscriptionFragmentDiBundle_Factory implements Factory<SubscriptionFragmentModule.SubscriptionFragmentDiBundle> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<SubscriptionUseCase> useCaseProvider;

  private final Provider<SubscriptionStore> storeProvider;

  private SubscriptionFragmentModule_SubscriptionFragmentDiBundle_Factory(
      Provider<FluxDispatcher> dispatcherProvider, Provider<SubscriptionUseCase> useCaseProvider,
      Provider<SubscriptionStore> storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.useCaseProvider = useCaseProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public SubscriptionFragmentModule.SubscriptionFragmentDiBundle get() {
    // The order only has to match the constructor: dispatcher, use case, store; a new bundle is
    // constructed on every call.
    return newInstance(dispatcherProvider.get(), useCaseProvider.get(), storeProvider.get());
  }

  public static SubscriptionFragmentModule_SubscriptionFragmentDiBundle_Factory create(
      Provider<FluxDispatcher> dispatcherProvider, Provider<SubscriptionUseCase> useCaseProvider,
      Provider<SubscriptionStore> storeProvider) {
    return new SubscriptionFragmentModule_SubscriptionFragmentDiBundle_Factory(dispatcherProvider, useCaseProvider, storeProvider);
  }

  /**
   * Static, so code holding resolved values can build a bundle without any providers.
   */
  public static SubscriptionFragmentModule.SubscriptionFragmentDiBundle newInstance(
      FluxDispatcher dispatcher, SubscriptionUseCase suc, SubscriptionStore store) {
    return new SubscriptionFragmentModule.SubscriptionFragmentDiBundle(dispatcher, suc, store);
  }
}
