/*
 * Provides an OverlappingPresenter by calling PronounceFragmentModule's
 * provideOverlappingPresenter on the stored module instance. It is an alternative to
 * OverlappingPresenter_Factory, and the component's bindings decide which one is used. A null
 * result from the module is rejected.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.pronounce;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PronounceFragmentModule_ProvideOverlappingPresenterFactory implements Factory<OverlappingPresenter> {
  private final PronounceFragmentModule module;

  private PronounceFragmentModule_ProvideOverlappingPresenterFactory(PronounceFragmentModule module) {
    this.module = module;
  }

  @Override
  public OverlappingPresenter get() {
    return provideOverlappingPresenter(module);
  }

  public static PronounceFragmentModule_ProvideOverlappingPresenterFactory create(
      PronounceFragmentModule module) {
    return new PronounceFragmentModule_ProvideOverlappingPresenterFactory(module);
  }

  public static OverlappingPresenter provideOverlappingPresenter(PronounceFragmentModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideOverlappingPresenter());
  }
}
