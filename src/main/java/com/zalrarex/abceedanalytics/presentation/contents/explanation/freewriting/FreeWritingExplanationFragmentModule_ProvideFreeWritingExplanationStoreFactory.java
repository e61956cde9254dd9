/*
 * Supplies a FreeWritingExplanationStore from the module's no-argument provide method. It holds
 * only the module and takes no other dependencies. Each get() calls the module again, and the
 * store is not cached here.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.freewriting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingExplanationStore;

public final class FreeWritingExplanationFragmentModule_ProvideFreeWritingExplanationStoreFactory implements Factory<FreeWritingExplanationStore> {
  private final FreeWritingExplanationFragmentModule module;

  private FreeWritingExplanationFragmentModule_ProvideFreeWritingExplanationStoreFactory(
      FreeWritingExplanationFragmentModule module) {
    this.module = module;
  }

  @Override
  public FreeWritingExplanationStore get() {
    return provideFreeWritingExplanationStore(module);
  }

  public static FreeWritingExplanationFragmentModule_ProvideFreeWritingExplanationStoreFactory create(
      FreeWritingExplanationFragmentModule module) {
    return new FreeWritingExplanationFragmentModule_ProvideFreeWritingExplanationStoreFactory(module);
  }

  public static FreeWritingExplanationStore provideFreeWritingExplanationStore(
      FreeWritingExplanationFragmentModule instance) {
    // A null returned by the module becomes a NullPointerException instead of being passed on.
    return (FreeWritingExplanationStore) Preconditions.checkNotNullFromProvides(instance.provideFreeWritingExplanationStore());
  }
}
