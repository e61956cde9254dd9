/*
 * Sets the presenter field on the download settings fragment from a provider, reading one value
 * per injectMembers() call.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.setting;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class VideoDownloadSettingSheetFragment_MembersInjector implements MembersInjector<VideoDownloadSettingSheetFragment> {
  private final Provider<VideoDownloadSettingSheetPresenter> presenterProvider;

  private VideoDownloadSettingSheetFragment_MembersInjector(
      Provider<VideoDownloadSettingSheetPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(VideoDownloadSettingSheetFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<VideoDownloadSettingSheetFragment> create(
      Provider<VideoDownloadSettingSheetPresenter> presenterProvider) {
    return new VideoDownloadSettingSheetFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.setting.VideoDownloadSettingSheetFragment.presenter")
  public static void injectPresenter(VideoDownloadSettingSheetFragment instance,
      VideoDownloadSettingSheetPresenter presenter) {
    // Writes the field directly, so presenter must stay non-private and keep the name recorded in
    // the signature annotation; a null presenter is stored as is.
    instance.presenter = presenter;
  }
}
