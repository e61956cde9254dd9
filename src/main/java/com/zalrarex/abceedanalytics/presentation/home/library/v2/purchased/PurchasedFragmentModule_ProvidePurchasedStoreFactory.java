/*
 * Supplies a PurchasedStore by calling PurchasedFragmentModule.providePurchasedStore, which takes
 * no inputs, so the factory holds only the module.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v2.purchased;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.library.PurchasedStore;

/**
 * Supplies the PurchasedStore from PurchasedFragmentModule.
 */
public final class PurchasedFragmentModule_ProvidePurchasedStoreFactory implements Factory {
  private final PurchasedFragmentModule module;

  private PurchasedFragmentModule_ProvidePurchasedStoreFactory(PurchasedFragmentModule module) {
    this.module = module;
  }

  @Override
  public PurchasedStore get() {
    return providePurchasedStore(module);
  }

  public static PurchasedFragmentModule_ProvidePurchasedStoreFactory create(
      PurchasedFragmentModule module) {
    return new PurchasedFragmentModule_ProvidePurchasedStoreFactory(module);
  }

  /**
   * get goes through here, so a null store from the module ends in a NullPointerException from
   * checkNotNullFromProvides and is never returned.
   */
  public static PurchasedStore providePurchasedStore(PurchasedFragmentModule instance) {
    return (PurchasedStore) Preconditions.checkNotNullFromProvides(instance.providePurchasedStore());
  }
}
