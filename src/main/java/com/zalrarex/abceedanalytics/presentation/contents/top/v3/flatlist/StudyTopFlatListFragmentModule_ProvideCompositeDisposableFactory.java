/*
 * Supplies a CompositeDisposable by delegating to StudyTopFlatListFragmentModule's
 * provideCompositeDisposable.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.flatlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class StudyTopFlatListFragmentModule_ProvideCompositeDisposableFactory implements Factory {
  private final StudyTopFlatListFragmentModule module;

  private StudyTopFlatListFragmentModule_ProvideCompositeDisposableFactory(
      StudyTopFlatListFragmentModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // Nothing is cached here, so each get() returns whatever the module returns on that call.
    return provideCompositeDisposable(module);
  }

  public static StudyTopFlatListFragmentModule_ProvideCompositeDisposableFactory create(
      StudyTopFlatListFragmentModule module) {
    return new StudyTopFlatListFragmentModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(
      StudyTopFlatListFragmentModule module) {
    // A null from the module throws here instead of being injected.
    return (CompositeDisposable) Preconditions.checkNotNull(module.provideCompositeDisposable());
  }
}
