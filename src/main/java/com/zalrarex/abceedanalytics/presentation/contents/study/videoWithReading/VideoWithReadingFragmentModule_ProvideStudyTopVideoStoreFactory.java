/*
 * Wraps the module's provideStudyTopVideoStore method as a Factory of VideoWithReadingStore. The
 * module is its only input, so get just calls the static helper, which calls the module and throws
 * if the module returns null.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithReading.VideoWithReadingStore;

public final class VideoWithReadingFragmentModule_ProvideStudyTopVideoStoreFactory implements Factory<VideoWithReadingStore> {
  private final VideoWithReadingFragmentModule module;

  private VideoWithReadingFragmentModule_ProvideStudyTopVideoStoreFactory(
      VideoWithReadingFragmentModule module) {
    this.module = module;
  }

  @Override
  public VideoWithReadingStore get() {
    // No providers are involved, so whether each get returns the same store or a new one rests
    // entirely on the module method.
    return provideStudyTopVideoStore(module);
  }

  public static VideoWithReadingFragmentModule_ProvideStudyTopVideoStoreFactory create(
      VideoWithReadingFragmentModule module) {
    return new VideoWithReadingFragmentModule_ProvideStudyTopVideoStoreFactory(module);
  }

  public static VideoWithReadingStore provideStudyTopVideoStore(
      VideoWithReadingFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStudyTopVideoStore());
  }
}
