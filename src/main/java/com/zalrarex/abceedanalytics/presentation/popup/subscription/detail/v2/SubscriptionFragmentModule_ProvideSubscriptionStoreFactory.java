/*
 * Dagger factory that supplies a SubscriptionStore by calling
 * SubscriptionFragmentModule.provideSubscriptionStore on the stored module for each get, with no
 * caching of its own.
 */
package com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.subscription.SubscriptionStore;

public final class SubscriptionFragmentModule_ProvideSubscriptionStoreFactory implements Factory {
  private final SubscriptionFragmentModule module;

  private SubscriptionFragmentModule_ProvideSubscriptionStoreFactory(
      SubscriptionFragmentModule module) {
    this.module = module;
  }

  @Override
  public SubscriptionStore get() {
    return provideSubscriptionStore(module);
  }

  public static SubscriptionFragmentModule_ProvideSubscriptionStoreFactory create(
      SubscriptionFragmentModule module) {
    return new SubscriptionFragmentModule_ProvideSubscriptionStoreFactory(module);
  }

  /**
   * Static, so a caller holding a module can get the store without a factory; a null from the
   * module becomes a NullPointerException.
   */
  public static SubscriptionStore provideSubscriptionStore(SubscriptionFragmentModule instance) {
    return (SubscriptionStore) Preconditions.checkNotNullFromProvides(instance.provideSubscriptionStore());
  }
}
