/*
 * Supplies a FreeWritingTaskRecordsStore by calling the module's no-argument provide method on the
 * held module instance. It needs no providers, so get is just a null-checked call into the module.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.record.FreeWritingTaskRecordsStore;

public final class FreeWritingCorrectionResultFragmentModule_ProvideFreeWritingTaskRecordsStoreFactory implements Factory<FreeWritingTaskRecordsStore> {
  private final FreeWritingCorrectionResultFragmentModule module;

  private FreeWritingCorrectionResultFragmentModule_ProvideFreeWritingTaskRecordsStoreFactory(
      FreeWritingCorrectionResultFragmentModule module) {
    this.module = module;
  }

  @Override
  public FreeWritingTaskRecordsStore get() {
    return provideFreeWritingTaskRecordsStore(module);
  }

  public static FreeWritingCorrectionResultFragmentModule_ProvideFreeWritingTaskRecordsStoreFactory create(
      FreeWritingCorrectionResultFragmentModule module) {
    return new FreeWritingCorrectionResultFragmentModule_ProvideFreeWritingTaskRecordsStoreFactory(module);
  }

  public static FreeWritingTaskRecordsStore provideFreeWritingTaskRecordsStore(
      FreeWritingCorrectionResultFragmentModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException. Nothing
    // is cached here, so each get reaches the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideFreeWritingTaskRecordsStore());
  }
}
