/*
 * Wraps DramaDetailModule.provideDramaDetailStore in a Dagger Factory that needs no other
 * dependencies. Each get() calls the module method again, so this class does not keep a store
 * between calls.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.DramaDetailStore;

public final class DramaDetailModule_ProvideDramaDetailStoreFactory implements Factory<DramaDetailStore> {
  private final DramaDetailModule module;

  private DramaDetailModule_ProvideDramaDetailStoreFactory(DramaDetailModule module) {
    this.module = module;
  }

  @Override
  public DramaDetailStore get() {
    return provideDramaDetailStore(module);
  }

  public static DramaDetailModule_ProvideDramaDetailStoreFactory create(DramaDetailModule module) {
    return new DramaDetailModule_ProvideDramaDetailStoreFactory(module);
  }

  public static DramaDetailStore provideDramaDetailStore(DramaDetailModule instance) {
    // A null store from the module makes checkNotNullFromProvides throw here.
    return (DramaDetailStore) Preconditions.checkNotNullFromProvides(instance.provideDramaDetailStore());
  }
}
