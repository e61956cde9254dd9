/*
 * Hands out the free writing store by calling the module's no-argument provide method on every
 * get, with no caching, and fails if the module returns null.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingStore;

public final class FreeWritingFragmentModule_ProvideFreeWritingStoreFactory implements Factory {
  private final FreeWritingFragmentModule module;

  private FreeWritingFragmentModule_ProvideFreeWritingStoreFactory(
      FreeWritingFragmentModule module) {
    this.module = module;
  }

  @Override
  public FreeWritingStore get() {
    return provideFreeWritingStore(module);
  }

  public static FreeWritingFragmentModule_ProvideFreeWritingStoreFactory create(
      FreeWritingFragmentModule module) {
    return new FreeWritingFragmentModule_ProvideFreeWritingStoreFactory(module);
  }

  public static FreeWritingStore provideFreeWritingStore(FreeWritingFragmentModule instance) {
    // Being static, this lets a caller holding a module get the store without building a factory.
    return (FreeWritingStore) Preconditions.checkNotNullFromProvides(instance.provideFreeWritingStore());
  }
}
