/*
 * Adapts the module's provideResultVideoStore method to Dagger's Factory interface. Each get calls
 * the module again, so any caching happens above this class.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.result.videoWithReading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.contents.study.result.ResultVideoStore;

public final class ResultVideoWithReadingFragmentModule_ProvideResultVideoStoreFactory implements Factory<ResultVideoStore> {
  private final ResultVideoWithReadingFragmentModule module;

  private ResultVideoWithReadingFragmentModule_ProvideResultVideoStoreFactory(
      ResultVideoWithReadingFragmentModule module) {
    this.module = module;
  }

  @Override
  public ResultVideoStore get() {
    return provideResultVideoStore(module);
  }

  public static ResultVideoWithReadingFragmentModule_ProvideResultVideoStoreFactory create(
      ResultVideoWithReadingFragmentModule module) {
    return new ResultVideoWithReadingFragmentModule_ProvideResultVideoStoreFactory(module);
  }

  /**
   * Calls the module method directly. checkNotNullFromProvides throws if the module returns null,
   * so callers never see a null ResultVideoStore.
   */
  public static ResultVideoStore provideResultVideoStore(
      ResultVideoWithReadingFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideResultVideoStore());
  }
}
