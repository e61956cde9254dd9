/*
 * Exposes HomeActivityModule.provideHomeBaseStore as a Factory; get() and the static method share
 * one path, so both apply the same null check.
 */
package com.zalrarex.abceedanalytics.presentation.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.home.HomeBaseStore;

public final class HomeActivityModule_ProvideHomeBaseStoreFactory implements Factory {
  private final HomeActivityModule module;

  private HomeActivityModule_ProvideHomeBaseStoreFactory(HomeActivityModule module) {
    this.module = module;
  }

  @Override
  public HomeBaseStore get() {
    return provideHomeBaseStore(module);
  }

  public static HomeActivityModule_ProvideHomeBaseStoreFactory create(HomeActivityModule module) {
    return new HomeActivityModule_ProvideHomeBaseStoreFactory(module);
  }

  public static HomeBaseStore provideHomeBaseStore(HomeActivityModule module) {
    // Rejects a null store when it is provided rather than at first use by a consumer.
    return (HomeBaseStore) Preconditions.checkNotNullFromProvides(module.provideHomeBaseStore());
  }
}
