/*
 * Wraps CommonActivityModule.provideDisposable so that a CompositeDisposable can be injected
 * through the Factory interface; the factory depends on nothing except the module.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Supplies CompositeDisposable from CommonActivityModule. Each get() calls the module again, and no value is
 * retained between calls.
 */
public final class CommonActivityModule_ProvideDisposableFactory implements Factory<CompositeDisposable> {
  private final CommonActivityModule module;

  private CommonActivityModule_ProvideDisposableFactory(CommonActivityModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideDisposable(module);
  }

  public static CommonActivityModule_ProvideDisposableFactory create(CommonActivityModule module) {
    return new CommonActivityModule_ProvideDisposableFactory(module);
  }

  /**
   * The method is static, so the call needs only a module instance; a null from the module throws
   * a NullPointerException here.
   */
  public static CompositeDisposable provideDisposable(CommonActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDisposable());
  }
}
