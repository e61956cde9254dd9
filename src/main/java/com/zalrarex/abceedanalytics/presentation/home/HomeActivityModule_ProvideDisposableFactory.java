package com.zalrarex.abceedanalytics.presentation.home;

import S7.b_2;
import S7.e_2;

import f8.a_2;

public final class HomeActivityModule_ProvideDisposableFactory implements b_2 {
  private final HomeActivityModule module;

  private HomeActivityModule_ProvideDisposableFactory(HomeActivityModule module) {
    this.module = module;
  }

  @Override
  public a_2 get() {
    return provideDisposable(module);
  }

  public static HomeActivityModule_ProvideDisposableFactory create(HomeActivityModule module) {
    return new HomeActivityModule_ProvideDisposableFactory(module);
  }

  /**
   * No instance is kept here; every get() asks the module again, so any reuse depends on
   * provideDisposable.
   */
  public static a_2 provideDisposable(HomeActivityModule module) {
    return (a_2) e_2.d(module.provideDisposable());
  }
}
