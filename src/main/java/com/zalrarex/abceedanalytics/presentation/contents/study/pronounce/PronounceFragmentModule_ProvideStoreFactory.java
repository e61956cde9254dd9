/*
 * Supplies a PronounceStore by calling PronounceFragmentModule's provideStore on the stored
 * module. Each get() delegates to the module, so whether the store is shared comes from the
 * component's scoping, not from this factory. A null result from the module is rejected.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.pronounce;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.contents.study.PronounceStore;

public final class PronounceFragmentModule_ProvideStoreFactory implements Factory<PronounceStore> {
  private final PronounceFragmentModule module;

  private PronounceFragmentModule_ProvideStoreFactory(PronounceFragmentModule module) {
    this.module = module;
  }

  @Override
  public PronounceStore get() {
    return provideStore(module);
  }

  public static PronounceFragmentModule_ProvideStoreFactory create(PronounceFragmentModule module) {
    return new PronounceFragmentModule_ProvideStoreFactory(module);
  }

  public static PronounceStore provideStore(PronounceFragmentModule instance) {
    // checkNotNullFromProvides turns a null store from the module into a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideStore());
  }
}
