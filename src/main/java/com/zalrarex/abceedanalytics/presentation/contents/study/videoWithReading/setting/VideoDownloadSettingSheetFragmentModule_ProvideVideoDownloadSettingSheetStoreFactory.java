/*
 * Dagger factory that supplies the download settings store by calling
 * provideVideoDownloadSettingSheetStore() on the module instance it was created with; it needs no
 * other dependency.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.video.VideoDownloadSettingStore;

public final class VideoDownloadSettingSheetFragmentModule_ProvideVideoDownloadSettingSheetStoreFactory implements Factory<VideoDownloadSettingStore> {
  private final VideoDownloadSettingSheetFragmentModule module;

  private VideoDownloadSettingSheetFragmentModule_ProvideVideoDownloadSettingSheetStoreFactory(
      VideoDownloadSettingSheetFragmentModule module) {
    this.module = module;
  }

  @Override
  public VideoDownloadSettingStore get() {
    return provideVideoDownloadSettingSheetStore(module);
  }

  public static VideoDownloadSettingSheetFragmentModule_ProvideVideoDownloadSettingSheetStoreFactory create(
      VideoDownloadSettingSheetFragmentModule module) {
    return new VideoDownloadSettingSheetFragmentModule_ProvideVideoDownloadSettingSheetStoreFactory(module);
  }

  public static VideoDownloadSettingStore provideVideoDownloadSettingSheetStore(
      VideoDownloadSettingSheetFragmentModule instance) {
    // This factory caches nothing: every get() asks the module again, and a null return throws
    // NullPointerException instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoDownloadSettingSheetStore());
  }
}
