/*
 * Dagger factory that returns the FluxDispatcher from
 * SubscriptionFragmentModule.provideDispatcher, calling the module method again on every get.
 */
package com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class SubscriptionFragmentModule_ProvideDispatcherFactory implements Factory {
  /**
   * The module instance is supplied at creation and reused for each call.
   */
  private final SubscriptionFragmentModule module;

  private SubscriptionFragmentModule_ProvideDispatcherFactory(SubscriptionFragmentModule module) {
    this.module = module;
  }

  @Override
  public FluxDispatcher get() {
    return provideDispatcher(module);
  }

  public static SubscriptionFragmentModule_ProvideDispatcherFactory create(
      SubscriptionFragmentModule module) {
    return new SubscriptionFragmentModule_ProvideDispatcherFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so get never
   * hands out null.
   */
  public static FluxDispatcher provideDispatcher(SubscriptionFragmentModule instance) {
    return (FluxDispatcher) Preconditions.checkNotNullFromProvides(instance.provideDispatcher());
  }
}
