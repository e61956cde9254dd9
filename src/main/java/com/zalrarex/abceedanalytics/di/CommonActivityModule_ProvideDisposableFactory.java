package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import f8.a_2;

/**
 * Supplies a_2 from CommonActivityModule. Each get() calls the module again, and no value is
 * retained between calls.
 */
public final class CommonActivityModule_ProvideDisposableFactory implements Factory<a_2> {
  private final CommonActivityModule module;

  private CommonActivityModule_ProvideDisposableFactory(CommonActivityModule module) {
    this.module = module;
  }

  @Override
  public a_2 get() {
    return provideDisposable(module);
  }

  public static CommonActivityModule_ProvideDisposableFactory create(CommonActivityModule module) {
    return new CommonActivityModule_ProvideDisposableFactory(module);
  }

  public static a_2 provideDisposable(CommonActivityModule instance) {
    return Preconditions.d(instance.provideDisposable());
  }
}
