/*
 * Supplies a CompositeDisposable from HomeActivityModule to the dependency graph; get() delegates
 * to the static provideDisposable, which callers that already hold a module can also invoke
 * directly.
 */
package com.zalrarex.abceedanalytics.presentation.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class HomeActivityModule_ProvideDisposableFactory implements Factory {
  private final HomeActivityModule module;

  private HomeActivityModule_ProvideDisposableFactory(HomeActivityModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideDisposable(module);
  }

  public static HomeActivityModule_ProvideDisposableFactory create(HomeActivityModule module) {
    return new HomeActivityModule_ProvideDisposableFactory(module);
  }

  public static CompositeDisposable provideDisposable(HomeActivityModule module) {
    // Throws rather than letting a null from the module be injected.
    return (CompositeDisposable) Preconditions.checkNotNullFromProvides(module.provideDisposable());
  }
}
