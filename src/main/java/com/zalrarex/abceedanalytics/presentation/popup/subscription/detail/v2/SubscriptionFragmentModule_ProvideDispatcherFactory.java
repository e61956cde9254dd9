package com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2;

import S7.b_2;
import S7.e_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class SubscriptionFragmentModule_ProvideDispatcherFactory implements b_2 {
  private final SubscriptionFragmentModule module;

  private SubscriptionFragmentModule_ProvideDispatcherFactory(SubscriptionFragmentModule module) {
    this.module = module;
  }

  /**
   * Each call goes back to the module, so whether callers share one dispatcher depends on
   * provideDispatcher.
   */
  @Override
  public FluxDispatcher get() {
    return provideDispatcher(module);
  }

  public static SubscriptionFragmentModule_ProvideDispatcherFactory create(
      SubscriptionFragmentModule module) {
    return new SubscriptionFragmentModule_ProvideDispatcherFactory(module);
  }

  public static FluxDispatcher provideDispatcher(SubscriptionFragmentModule instance) {
    return (FluxDispatcher) e_2.d(instance.provideDispatcher());
  }
}
