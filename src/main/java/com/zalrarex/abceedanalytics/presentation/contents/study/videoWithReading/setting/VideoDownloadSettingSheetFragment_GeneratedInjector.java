/*
 * Interface the Hilt component implements so the fragment base can inject the fragment through it.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.setting;

public interface VideoDownloadSettingSheetFragment_GeneratedInjector {
  void injectVideoDownloadSettingSheetFragment(
      VideoDownloadSettingSheetFragment videoDownloadSettingSheetFragment);
}
