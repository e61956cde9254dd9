/*
 * Dagger factory that builds a SubscriptionFragmentModule.SubscriptionFragmentDiBundle. Each get
 * pulls a dispatcher, a use case and a store from its three providers and passes them, together
 * with the module, to provideSubscriptionFragmentDiBundle. The static method can also be used
 * directly when the three parts are already at hand.
 */
package com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.subscription.SubscriptionStore;
import com.zalrarex.abceedanalytics.domain.usecase.subscription.SubscriptionUseCase;

public final class SubscriptionFragmentModule_ProvideSubscriptionFragmentDiBundleFactory implements Factory {
  private final SubscriptionFragmentModule module;

  private final Provider dispatcherProvider;

  private final Provider useCaseProvider;

  private final Provider storeProvider;

  /**
   * Private, so create is the only way to build one.
   */
  private SubscriptionFragmentModule_ProvideSubscriptionFragmentDiBundleFactory(
      SubscriptionFragmentModule module, Provider dispatcherProvider,
      Provider useCaseProvider, Provider storeProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.useCaseProvider = useCaseProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public SubscriptionFragmentModule.SubscriptionFragmentDiBundle get() {
    // Providers are read in argument order (dispatcher, use case, store), and a provider of the
    // wrong type fails at its cast with ClassCastException.
    return provideSubscriptionFragmentDiBundle(module, (FluxDispatcher) dispatcherProvider.get(), (SubscriptionUseCase) useCaseProvider.get(), (SubscriptionStore) storeProvider.get());
  }

  public static SubscriptionFragmentModule_ProvideSubscriptionFragmentDiBundleFactory create(
      SubscriptionFragmentModule module, Provider dispatcherProvider,
      Provider useCaseProvider, Provider storeProvider) {
    return new SubscriptionFragmentModule_ProvideSubscriptionFragmentDiBundleFactory(module, dispatcherProvider, useCaseProvider, storeProvider);
  }

  public static SubscriptionFragmentModule.SubscriptionFragmentDiBundle provideSubscriptionFragmentDiBundle(
      SubscriptionFragmentModule instance, FluxDispatcher dispatcher, SubscriptionUseCase suc,
      SubscriptionStore store) {
    // A null bundle from the module becomes a NullPointerException here rather than being
    // injected.
    return (SubscriptionFragmentModule.SubscriptionFragmentDiBundle) Preconditions.checkNotNullFromProvides(instance.provideSubscriptionFragmentDiBundle(dispatcher, suc, store));
  }
}
