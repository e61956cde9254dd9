/*
 * Supplies a CompositeDisposable by calling the module's no-argument provideCompositeDisposable
 * each time get() is called, and rejects a null result. Instances come only from create, and the
 * static provideCompositeDisposable can be called without one.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class ContentsStudyTopBaseActivityModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final ContentsStudyTopBaseActivityModule module;

  private ContentsStudyTopBaseActivityModule_ProvideCompositeDisposableFactory(
      ContentsStudyTopBaseActivityModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static ContentsStudyTopBaseActivityModule_ProvideCompositeDisposableFactory create(
      ContentsStudyTopBaseActivityModule module) {
    return new ContentsStudyTopBaseActivityModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(
      ContentsStudyTopBaseActivityModule module) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a caller
    // never receives null from this factory.
    return Preconditions.checkNotNullFromProvides(module.provideCompositeDisposable());
  }
}
