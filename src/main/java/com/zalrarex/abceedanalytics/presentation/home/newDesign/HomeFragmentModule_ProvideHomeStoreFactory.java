/*
 * Supplies a HomeStore by calling HomeFragmentModule.provideHomeStore, which needs no inputs, so
 * the factory holds only the module.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.home.HomeStore;

public final class HomeFragmentModule_ProvideHomeStoreFactory implements Factory {
  private final HomeFragmentModule module;

  private HomeFragmentModule_ProvideHomeStoreFactory(HomeFragmentModule module) {
    this.module = module;
  }

  @Override
  public HomeStore get() {
    return provideHomeStore(module);
  }

  public static HomeFragmentModule_ProvideHomeStoreFactory create(HomeFragmentModule module) {
    return new HomeFragmentModule_ProvideHomeStoreFactory(module);
  }

  /**
   * get delegates here, so a null store from the module ends in a NullPointerException instead of
   * being handed out.
   */
  public static HomeStore provideHomeStore(HomeFragmentModule instance) {
    return (HomeStore) Preconditions.checkNotNullFromProvides(instance.provideHomeStore());
  }
}
